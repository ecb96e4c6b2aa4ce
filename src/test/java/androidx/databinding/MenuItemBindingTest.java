/*
 * Binds a MenuItem to variable 62 of the item_menu binding and checks that the shown title updates
 * when a second item replaces the first.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.databinding2.MenuItemBinding;

import com.jaldedex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenuItemBindingTest {
    @Test
    public void boundTitleFollowsTheMenuItem() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        MenuItemBinding binding = new MenuItemBinding(LayoutInflater.from(context).inflate(R.layout.item_menu, null));
        MenuItem item = new MenuBuilder(context).add("Settings");
        binding.setVariable(62, item);
        // executePendingBindings applies the first bind at once, so the root TextView holds the
        // title without idling.
        binding.executePendingBindings();
        assertEquals("Settings", ((TextView) binding.getRoot()).getText().toString());
        binding.setVariable(62, new MenuBuilder(context).add("Logout"));
        // The second bind is not executed by hand: idling the main looper runs the rebind that
        // setVariable scheduled, so titleView then shows the new title.
        ShadowLooper.idleMainLooper();
        assertEquals("Logout", binding.titleView.getText().toString());
    }
}
