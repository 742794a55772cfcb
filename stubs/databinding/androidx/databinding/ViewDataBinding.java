// Stand-in for androidx databinding-runtime: the base of the app's hand-made bindings, written from the app's calls.
// It finds the bound views by tag/id, watches Observable* and LiveData values, and re-runs executeBindings on change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Root view to its binding; the binding is held weakly because it holds the view. */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS = Collections.synchronizedMap(new WeakHashMap<>());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private Registration[] mRegistrations;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // This stub runs the bindings even while the root view is detached; on API 19 and up
        // androidx instead waits until the root is attached again before executing.
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Any component that is not a DataBindingComponent fails here with ClassCastException;
        // androidx checks the type first and throws IllegalArgumentException for it, while null
        // passes through.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mRegistrations = new Registration[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData values are observed with this owner; none are observed while it is null. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (Registration registration : mRegistrations) {
            if (registration != null) {
                registration.setOwner(lifecycleOwner);
            }
        }
    }

    /** Schedules executePendingBindings on the main thread; an included binding defers to its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // This stub schedules the rebind whatever the lifecycle state is, through a plain Handler
        // post; androidx skips the request while the lifecycle owner is below STARTED and rebinds
        // once it starts, and on API 16 and up it uses a Choreographer frame callback.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Stops watching every registered value. */
    public void unbind() {
        for (int i = 0; i < mRegistrations.length; i++) {
            if (mRegistrations[i] != null) {
                mRegistrations[i].stop();
                mRegistrations[i] = null;
            }
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData hands its current value to a new observer; the pass that registered it reads it anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistrationInternal(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistrationInternal(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistrationInternal(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistrationInternal(int localFieldId, Object observable) {
        // An id past the constructor's count grows the array here; androidx sizes the array once,
        // so an out-of-range id throws ArrayIndexOutOfBoundsException there.
        if (localFieldId >= mRegistrations.length) {
            mRegistrations = Arrays.copyOf(mRegistrations, localFieldId + 1);
        }
        Registration registration = mRegistrations[localFieldId];
        if (registration != null && registration.target == observable) {
            return false;
        }
        if (registration != null) {
            registration.stop();
            mRegistrations[localFieldId] = null;
        }
        if (observable == null) {
            return registration != null;
        }
        registration = new Registration(this, localFieldId, mLifecycleOwner);
        mRegistrations[localFieldId] = registration;
        registration.start(observable);
        return true;
    }

    public void setRootTag(View view) {
        // The link is kept in a static weak map, not in the R.id.dataBinding view tag that
        // androidx sets, so code that reads that tag directly finds no binding here.
        ROOT_BINDINGS.put(view, new WeakReference<>(this));
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** Makes an included layout's binding rebind through this one. */
    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** The binding whose root is this view, or null. */
    public static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> ref = view == null ? null : ROOT_BINDINGS.get(view);
        return ref == null ? null : ref.get();
    }

    /**
     * Collects the views of a layout into numBindings slots: the root (tagged "layout/<name>_0") into 0,
     * views tagged "binding_N" into N, untagged views whose id is in viewsWithIds into the mapped slot,
     * and the roots of included layouts, bound on their own, into the slots the include table names.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : findInclude(includedNames, child.getTag());
            if (include >= 0) {
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(String[] names, Object childTag) {
        if (childTag instanceof String) {
            String tag = (String) childTag;
            for (int k = 0; k < names.length; k++) {
                // Only an include whose single root is tagged with "_0" matches; androidx also
                // binds the several root views of an included merge layout together as one
                // binding.
                if (tag.equals("layout/" + names[k] + "_0")) {
                    return k;
                }
            }
        }
        return -1;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    /** For each bound parent slot, the layouts included in it and the slots their bindings take. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Watches one value (Observable, ObservableList or LiveData) for one local field id. */
    private static final class Registration implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private LifecycleOwner mOwner;
        Object target;

        private final Observable.OnPropertyChangedCallback mPropertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(sender, propertyId);
            }
        };

        private final ObservableList.OnListChangedCallback<ObservableList> mListCallback = new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                changed(sender, 0);
            }
        };

        Registration(ViewDataBinding binding, int localFieldId, LifecycleOwner owner) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mOwner = owner;
        }

        @SuppressWarnings("unchecked")
        void start(Object observable) {
            target = observable;
            if (observable instanceof ObservableList) {
                ((ObservableList<Object>) observable).addOnListChangedCallback((ObservableList.OnListChangedCallback) mListCallback);
            } else if (observable instanceof Observable) {
                ((Observable) observable).addOnPropertyChangedCallback(mPropertyCallback);
            } else if (observable instanceof LiveData && mOwner != null) {
                ((LiveData<Object>) observable).observe(mOwner, this);
            }
        }

        @SuppressWarnings("unchecked")
        void stop() {
            if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mListCallback);
            } else if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
            } else if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            }
            target = null;
        }

        @SuppressWarnings("unchecked")
        void setOwner(LifecycleOwner owner) {
            if (target instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                mOwner = owner;
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            } else {
                mOwner = owner;
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
                return;
            }
            if (target == sender) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }
    }
}
