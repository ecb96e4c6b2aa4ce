// Stand-in for the Zendesk Support SDK's request screen (zendesk.support.request.RequestActivity):
// the help desk cannot be reached from here, so the screen only says that support is not
// available. It must be declared in the manifest.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class RequestActivity extends Activity {
    public static final String EXTRA_SUBJECT = "zendesk.support.request.SUBJECT";
    public static final String EXTRA_TAGS = "zendesk.support.request.TAGS";
    public static final String NOT_AVAILABLE = "Support is not available here.";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(NOT_AVAILABLE);
        setContentView(text);
    }

    public static final class Builder {
        private String subject;
        private final ArrayList<String> tags = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags.addAll(Arrays.asList(tags));
            return this;
        }

        /**
         * The subject and tags ride in the intent, but onCreate never reads them, unlike Zendesk's
         * builder, whose screen files them with the new request.
         */
        public void show(Context context) {
            Intent intent = new Intent(context, RequestActivity.class)
                    .putExtra(EXTRA_SUBJECT, subject)
                    .putStringArrayListExtra(EXTRA_TAGS, tags);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
