/*
 * Inflates layout_subhead into a LinearLayout and builds a ProfileStatsBinding from its first
 * three children. It then sets the binding's float variables and the loading flag, and reads
 * paddings and visibility back from the three texts.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldedex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The layout_subhead binding: each float variable reaches the padding it stands for (by setter
// and by variable id), and only one of the three texts shows.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubheadBindingTest {
    @Test
    public void paddingsAndVisibleText() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        LayoutInflater.from(context).inflate(R.layout.layout_subhead, parent, true);
        // The binding takes the inflated views as an array rather than a single root, and
        // getChildAt gives null for any index the layout does not fill.
        ProfileStatsBinding binding = new ProfileStatsBinding(
                new View[] {parent.getChildAt(0), parent.getChildAt(1), parent.getChildAt(2)});
        // These alpha and scale setters feed paddings, not view alpha or scale: 4, 8 and 12 become
        // start, top and end, and variable 70 set to 16 becomes bottom.
        binding.setAlpha(4f);
        binding.setScaleX(8f);
        binding.setScaleY(12f);
        binding.setVariable(70, 16f);
        binding.setTitle("Subhead");
        binding.executePendingBindings();
        for (View text : new View[] {binding.firstText, binding.secondText, binding.thirdText}) {
            assertEquals(4, text.getPaddingStart());
            assertEquals(8, text.getPaddingTop());
            assertEquals(12, text.getPaddingEnd());
            assertEquals(16, text.getPaddingBottom());
        }
        // Not checked and not loading: the second text alone shows.
        assertEquals(View.VISIBLE, binding.secondText.getVisibility());
        assertEquals(View.GONE, binding.thirdText.getVisibility());
        // Loading takes over from the default, so once executed the third text shows and the
        // second is gone.
        binding.setLoading(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.thirdText.getVisibility());
        assertEquals(View.GONE, binding.secondText.getVisibility());
    }
}
