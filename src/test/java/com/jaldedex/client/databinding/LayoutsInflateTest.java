/*
 * Inflates every layout id in DataBinderMapperImpl's layoutIdMap inside a themed AppCompatActivity
 * and gathers every failure, so one run reports them all instead of stopping at the first. A
 * layout counts as failed when inflate returns null or throws, and for a throw the innermost cause
 * is recorded. The main activity's layout is skipped.
 */
package com.jaldedex.client.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jaldedex.client.DataBinderMapperImpl;
import com.jaldedex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Every layout that the client mapper knows inflates into its binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before create(), so views inflated later resolve the app theme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        Context context = controller.create().get();
        LayoutInflater inflater = controller.get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
        // Goes through the sparse map by index, and keyAt gives the layout resource id.
        for (int i = 0; i < DataBinderMapperImpl.layoutIdMap.size(); i++) {
            int layout = DataBinderMapperImpl.layoutIdMap.keyAt(i);
            // The entry name makes each line of the failure list readable.
            String name = context.getResources().getResourceEntryName(layout);
            if (layout == R.layout.activity_main) {
                continue; // MainActivity's own content: the start inflates it
            }
            try {
                // Attaching to a throwaway FrameLayout gives the inflated root real parent layout
                // params.
                if (DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), true) == null) {
                    failed.add(name + ": no binding");
                }
            } catch (Throwable e) {
                Throwable cause = e;
                // Walks down to the innermost cause, so the report shows it rather than its
                // wrappers.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        // The message gives the count and one failing layout per line, and the test passes only
        // when the list is empty.
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
