/*
 * Turns an already inflated layout root into its generated ViewDataBinding. A static table maps
 * each of ten R.layout ids to a local index from 1 to 10. b() looks up that index, checks the
 * root's tag against the expected "layout/<name>_0" string and builds the matching binding,
 * throwing on a missing or wrong tag and returning null for layouts not in the table.
 * collectDependencies() adds the base adapters mapper, and c(), for multi-root lookups, returns
 * null in every case once its checks pass.
 */
package com.github.fennoza.android;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding2.CameraBinding;
import app.databinding2.DialogInputBinding;
import app.databinding2.DrawerLayoutBinding;
import app.databinding2.MenuItemBinding;
import app.databinding2.SearchDialogBinding2;
import app.databinding2.SimpleDialogBinding2;
import app.databinding2.SimpleDialogBindingImpl;
import app.databinding2.ToolbarBinding;
import app.databinding2.VariablesBinding;
import app.databinding2.WebViewBinding;

import carbon.widget.LinearLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends  DataBinderMapper {
    /**
     * Keyed by R.layout id with values 1 to 10; SparseIntArray.get returns 0 for an absent key,
     * which b() and c() read as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    @Override
    public final List collectDependencies() {
        // Sized for its one entry, the library's base adapters mapper, so bindings not handled
        // here can be resolved through that dependency.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final ViewDataBinding b(View view, int i) {
        // For example, i = R.layout.fragment_camera gives 6 and selects the camera case, while an
        // id outside the table gives 0, skips the switch and ends at the final return null.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root carries no tag fails with a RuntimeException, not the
            // IllegalArgumentException used below for a tag that is present but does not match.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 6:
                    if ("layout/fragment_camera_0".equals(tag)) {
                        // mapBindings walks the hierarchy and fills an array of 5 slots using the
                        // camera layout's index table; slot 0 is the RelativeLayout root and slot
                        // 1 is the button handed to the constructor.
                        Object[] views = ViewDataBinding.mapBindings(view, 5, null, CameraBinding.viewIndexes);
                        Button firstButton = (Button) views[3];
                        Button secondButton = (Button) views[4];
                        Button button = (Button) views[1];
                        PreviewView previewView = (PreviewView) views[2];
                        CameraBinding binding = new CameraBinding(null, view, button);
                        // -1L sets all 64 bits of dirtyFlags before invalidateAll(), so the first
                        // binding pass treats every expression as changed.
                        binding.dirtyFlags = -1L;
                        // Clearing the tags that mapBindings used to find these views leaves no
                        // layout tags on the children before setRootTag attaches the binding to
                        // the root.
                        binding.shutterButton.setTag(null);
                        ((RelativeLayout) views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        // This layout needs no view array here; the root view alone is passed to
                        // the binding's constructor.
                        return new WebViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_menu_0".equals(tag)) {
                        return new MenuItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                case 9:
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        Object[] views = ViewDataBinding.mapBindings(view, 2, null, ToolbarBinding.viewIndexes);
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[0];
                        Toolbar toolbar = (Toolbar) views[1];
                        ToolbarBinding binding = new ToolbarBinding(null, view, collapsingToolbar);
                        binding.dirtyFlags = -1L;
                        binding.toolbarLayout.setTag(null);
                        // Unlike the other mapped cases, this one stores the binding directly
                        // under the library's dataBinding tag id instead of calling setRootTag.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                case 10:
                    if ("layout/variables_0".equals(tag)) {
                        // This layout uses VariablesBinding.viewsWithIds as its index table; slot
                        // 0 is the FrameLayout root whose tag is cleared below.
                        Object[] views = ViewDataBinding.mapBindings(view, 2, null, VariablesBinding.viewsWithIds);
                        ScrollView scrollView = (ScrollView) views[1];
                        VariablesBinding binding = new VariablesBinding(view, 1, null);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for variables is invalid. Received: " + tag);
                case 1:
                    if ("layout/activity_base_0".equals(tag)) {
                        return new DrawerLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_input_0".equals(tag)) {
                        return new DialogInputBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_search_0".equals(tag)) {
                        return new SearchDialogBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_simple_0".equals(tag)) {
                        // No index table is passed, so the 5 slots are filled from tagged views
                        // only; the constructor takes the buttons from slots 4 and 3 first, then
                        // the text view from slot 1 and the edit text from slot 2.
                        Object[] views = ViewDataBinding.mapBindings(view, 5, null, null);
                        MaterialButton firstButton = (MaterialButton) views[4];
                        MaterialButton secondButton = (MaterialButton) views[3];
                        TextView textView = (TextView) views[1];
                        EditText editText = (EditText) views[2];
                        SimpleDialogBindingImpl binding = new SimpleDialogBindingImpl(null, view, firstButton, secondButton, textView, editText);
                        binding.dirtyFlags = -1L;
                        binding.cancelButton.setTag(null);
                        binding.confirmButton.setTag(null);
                        ((FrameLayout) views[0]).setTag(null);
                        binding.messageText.setTag(null);
                        binding.inputEditText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_simple_compat_0".equals(tag)) {
                        // Nine slots: slot 0 is the carbon FrameLayout root, slots 5 to 7 are the
                        // three buttons, slot 2 is the image, and slots 3, 4 and 1 are the text
                        // views, in the constructor's order.
                        Object[] views = ViewDataBinding.mapBindings(view, 9, null, SimpleDialogBinding2.viewIndexes);
                        LinearLayout layout = (LinearLayout) views[8];
                        MaterialButton firstButton = (MaterialButton) views[5];
                        MaterialButton secondButton = (MaterialButton) views[6];
                        MaterialButton thirdButton = (MaterialButton) views[7];
                        ImageView imageView = (ImageView) views[2];
                        TextView firstTextView = (TextView) views[3];
                        TextView secondTextView = (TextView) views[4];
                        TextView thirdTextView = (TextView) views[1];
                        SimpleDialogBinding2 binding = new SimpleDialogBinding2(null, view, firstButton, secondButton, thirdButton, imageView, firstTextView, secondTextView, thirdTextView);
                        binding.dirtyFlags = -1L;
                        binding.positiveButton.setTag(null);
                        binding.negativeButton.setTag(null);
                        binding.neutralButton.setTag(null);
                        binding.iconImage.setTag(null);
                        ((carbon.widget.FrameLayout) views[0]).setTag(null);
                        binding.titleText.setTag(null);
                        binding.messageText.setTag(null);
                        binding.bodyText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_simple_compat is invalid. Received: " + tag);
            }
        }
        // Reached when the looked-up index is not positive, meaning the layout id is not in the
        // table.
        return null;
    }
    @Override
    public final ViewDataBinding c(View[] views, int i) {
        // Multi-root lookup: an empty array or an unknown layout gives null, and a known layout
        // still requires a tag on the first root.
        if (views.length == 0 || layoutIds.get(i) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For all ten layouts in the table, passing the checks above still yields null.
        return null;
    }
    static {
        // Indices follow the alphabetical order of the layout names; adding a layout needs a new
        // entry here and a matching case in b(). The capacity of 10 matches the current entries.
        layoutIds = new SparseIntArray(10);
        layoutIds.put(R.layout.activity_base, 1);
        layoutIds.put(R.layout.dialog_input, 2);
        layoutIds.put(R.layout.dialog_search, 3);
        layoutIds.put(R.layout.dialog_simple, 4);
        layoutIds.put(R.layout.dialog_simple_compat, 5);
        layoutIds.put(R.layout.fragment_camera, 6);
        layoutIds.put(R.layout.fragment_web_view, 7);
        layoutIds.put(R.layout.item_menu, 8);
        layoutIds.put(R.layout.layout_toolbar, 9);
        layoutIds.put(R.layout.variables, 10);
    }
}
