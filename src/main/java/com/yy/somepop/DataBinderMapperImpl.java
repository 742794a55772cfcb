/*
 * Resolves data binding objects for the nine dialog and list layouts of this module. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected layout marker, and the matching binding
 * class is built from the views that ViewDataBinding.mapBindings collects. getLayoutId works in
 * the opposite direction, from a marker tag back to a resource id through InnerLayoutIdLookup,
 * while convertBrIdToString reads names from InnerBrLookup. The two lookup tables and the switch
 * must list the same layouts and tags for the round trip to succeed.
 */
package com.yy.somepop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.somepop.databinding.DialogBaseBindingImpl;
import com.yy.somepop.databinding.DialogListBindingImpl;
import com.yy.somepop.databinding.DialogLodingBindingImpl;
import com.yy.somepop.databinding.DialogProgressbarBindingImpl;
import com.yy.somepop.databinding.DialogSelectDateBindingImpl;
import com.yy.somepop.databinding.DialogSelectDateTimeBindingImpl;
import com.yy.somepop.databinding.DialogSelectListBindingImpl;
import com.yy.somepop.databinding.DialogSelectTimeBindingImpl;
import com.yy.somepop.databinding.ItemListBindingImpl;
import com.yy.somepop.view.NumberProgressBar;
import com.yy.somepop.wheelview.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * is kept free to mean that the layout is not handled here.
     */
    private static final int LAYOUT_DIALOGBASE = 1;

    private static final int LAYOUT_DIALOGLIST = 2;

    private static final int LAYOUT_DIALOGLODING = 3;

    private static final int LAYOUT_DIALOGPROGRESSBAR = 4;

    private static final int LAYOUT_DIALOGSELECTDATE = 5;

    private static final int LAYOUT_DIALOGSELECTDATETIME = 6;

    private static final int LAYOUT_DIALOGSELECTLIST = 7;

    private static final int LAYOUT_DIALOGSELECTTIME = 8;

    private static final int LAYOUT_ITEMLIST = 9;

    /**
     * Maps each layout resource id to its local number. The capacity of 9 matches the nine entries
     * added below, and both getDataBinder overloads ignore any layout missing from this table.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_base, LAYOUT_DIALOGBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_list, LAYOUT_DIALOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_loding, LAYOUT_DIALOGLODING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_progressbar, LAYOUT_DIALOGPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_select_date_time, LAYOUT_DIALOGSELECTDATETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.somepop.R.layout.item_list, LAYOUT_ITEMLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lookups this mapper cannot serve are delegated to the data binding library's base
        // adapters mapper, which is returned as the only dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get yields null for an unknown id, so id 2 returns "name" while id 7 returns
        // null.
        return InnerBrLookup.brNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId maps to 0, so the whole block is skipped and the method returns
        // null at its end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's plain tag carries the layout marker; without it the view cannot be
            // matched to a layout and a RuntimeException is thrown.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGBASE: {
                    // The marker must be the exact string for this layout. A view tagged
                    // layout/item_list_0 reaches the exception below even though layoutId named
                    // dialog_base.
                    if ("layout/dialog_base_0".equals(tag)) {
                        return new DialogBaseBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLIST: {
                    if ("layout/dialog_list_0".equals(tag)) {
                        // A count of 2 gives an array whose slot 0 is the root LinearLayout and
                        // slot 1 the list view, located through the id table held in
                        // DialogListBindingImpl.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                DialogListBindingImpl.sViewsWithIds);
                        // the cast checks the type of the bound list view
                        ListView list = (ListView) bindings[1];
                        DialogListBindingImpl binding = new DialogListBindingImpl(component, view, 0);
                        // Assigning -1 turns on every bit of the long, which marks all state dirty
                        // before invalidateAll asks for the first full pass.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Once mapping has finished, the plain marker tag on the root is cleared
                        // on the line above; setRootTag then attaches this binding to the root
                        // view before the update is requested.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLODING: {
                    if ("layout/dialog_loding_0".equals(tag)) {
                        // Only the root is mapped here, so the count is 1. Element 0, the
                        // LinearLayout, is passed to the binding constructor and later has its tag
                        // cleared.
                        LinearLayout rootLayout = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null,
                                null)[0];
                        DialogLodingBindingImpl binding = new DialogLodingBindingImpl(component, view, rootLayout);
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_loding is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROGRESSBAR: {
                    if ("layout/dialog_progressbar_0".equals(tag)) {
                        // As with dialog_list, slot 1 holds the progress bar found through the id
                        // table in DialogProgressbarBindingImpl, and slot 0 holds the root
                        // LinearLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                DialogProgressbarBindingImpl.sViewsWithIds);
                        // the cast checks the type of the bound progress bar
                        NumberProgressBar progressBar = (NumberProgressBar) bindings[1];
                        DialogProgressbarBindingImpl binding = new DialogProgressbarBindingImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTDATE: {
                    if ("layout/dialog_select_date_0".equals(tag)) {
                        // A count of 4 yields the root in slot 0 and three WheelView instances in
                        // slots 1 to 3, handed to the constructor in that order. A view of another
                        // type in those slots fails the cast with a ClassCastException.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                        WheelView wheel1 = (WheelView) bindings[1];
                        WheelView wheel2 = (WheelView) bindings[2];
                        WheelView wheel3 = (WheelView) bindings[3];
                        DialogSelectDateBindingImpl binding = new DialogSelectDateBindingImpl(component, view, wheel1,
                                wheel2, wheel3);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Each mapped child has its tag cleared as well, not only the root.
                        wheel1.setTag(null);
                        wheel2.setTag(null);
                        wheel3.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTDATETIME: {
                    if ("layout/dialog_select_date_time_0".equals(tag)) {
                        // Same pattern with six slots: the root plus five WheelView instances in
                        // slots 1 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
                        WheelView wheel1 = (WheelView) bindings[1];
                        WheelView wheel2 = (WheelView) bindings[2];
                        WheelView wheel3 = (WheelView) bindings[3];
                        WheelView wheel4 = (WheelView) bindings[4];
                        WheelView wheel5 = (WheelView) bindings[5];
                        DialogSelectDateTimeBindingImpl binding = new DialogSelectDateTimeBindingImpl(component, view,
                                wheel1, wheel2, wheel3, wheel4, wheel5);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        wheel1.setTag(null);
                        wheel2.setTag(null);
                        wheel3.setTag(null);
                        wheel4.setTag(null);
                        wheel5.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_date_time is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTLIST: {
                    if ("layout/dialog_select_list_0".equals(tag)) {
                        // Two slots: the root and a single WheelView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                        WheelView wheel1 = (WheelView) bindings[1];
                        DialogSelectListBindingImpl binding = new DialogSelectListBindingImpl(component, view, wheel1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        wheel1.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTTIME: {
                    if ("layout/dialog_select_time_0".equals(tag)) {
                        // Three slots: the root and two WheelView instances.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                        WheelView wheel1 = (WheelView) bindings[1];
                        WheelView wheel2 = (WheelView) bindings[2];
                        DialogSelectTimeBindingImpl binding = new DialogSelectTimeBindingImpl(component, view, wheel1,
                                wheel2);
                        // The flag field of this binding is named mDirtyFlags; it receives the
                        // same all-bits value.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        wheel1.setTag(null);
                        wheel2.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIST: {
                    if ("layout/item_list_0".equals(tag)) {
                        // Two slots: the root LinearLayout and the TextView passed to the
                        // constructor as nameView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                        TextView nameView = (TextView) bindings[1];
                        ItemListBindingImpl binding = new ItemListBindingImpl(component, view, nameView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        nameView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
        // stored value is 1 to 9 and each of those cases either returns a binding or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // An unknown tag also gives 0; for example, "layout/item_list_0" gives R.layout.item_list,
        // while a tag absent from the map gives 0.
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout the first view must carry a tag, otherwise a RuntimeException is
        // thrown. Every other path returns null, so no binding is built from several root views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Indexes 0 to 2 name the bindable properties, and the capacity of 3 matches the three
         * entries.
         */
        public static final android.util.SparseArray<String> brNames = new android.util.SparseArray<String>(3);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "model");
            brNames.put(2, "name");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverses INTERNAL_LAYOUT_ID_LOOKUP and is keyed by the same marker strings that
         * getDataBinder compares against. A key spelled differently here would make getLayoutId
         * and getDataBinder disagree about a layout.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);
        static {
            layoutIds.put("layout/dialog_base_0", com.yy.somepop.R.layout.dialog_base);
            layoutIds.put("layout/dialog_list_0", com.yy.somepop.R.layout.dialog_list);
            layoutIds.put("layout/dialog_loding_0", com.yy.somepop.R.layout.dialog_loding);
            layoutIds.put("layout/dialog_progressbar_0", com.yy.somepop.R.layout.dialog_progressbar);
            layoutIds.put("layout/dialog_select_date_0", com.yy.somepop.R.layout.dialog_select_date);
            layoutIds.put("layout/dialog_select_date_time_0", com.yy.somepop.R.layout.dialog_select_date_time);
            layoutIds.put("layout/dialog_select_list_0", com.yy.somepop.R.layout.dialog_select_list);
            layoutIds.put("layout/dialog_select_time_0", com.yy.somepop.R.layout.dialog_select_time);
            layoutIds.put("layout/item_list_0", com.yy.somepop.R.layout.item_list);
        }
    }
}
