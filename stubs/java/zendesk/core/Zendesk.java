// Stand-in for the Zendesk core SDK entry point (zendesk.core.Zendesk): no help desk is reachable
// from here, so init only keeps the settings it is given.
package zendesk.core;

import android.content.Context;

public final class Zendesk {
    public static final Zendesk INSTANCE = new Zendesk();

    private Context context;
    private String url;
    private String appId;
    private String clientId;

    private Zendesk() {
    }

    public void init(Context context, String url, String appId, String clientId) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.appId = appId;
        this.clientId = clientId;
    }
}
