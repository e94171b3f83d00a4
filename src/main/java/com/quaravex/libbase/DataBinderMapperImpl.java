package com.quaravex.libbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built with no entries, so get returns 0 for every layout id and neither getDataBinder
     * overload throws unless entries are added.
     */
    public static final SparseIntArray viewTagRequired = new SparseIntArray(0);

    public static class InvalidationNameHolder {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            // Id 0 maps to "_all"; any other id returns null.
            names.put(0, "_all");
        }
    }

    public static class IdMapHolder {
        public static final HashMap<String, Integer> ids = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the base adapters mapper as a dependency so its bindings can be looked up as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Throws only when the layout needs a tag and the view has none; otherwise returns null.
        if (viewTagRequired.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0 || viewTagRequired.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0.
        if (tag == null) {
            return 0;
        }
        int ret = 0;
        if ((IdMapHolder.ids.get(tag) != null) && (tmpVal = (IdMapHolder.ids.get(tag))) != null) {
            ret = tmpVal.intValue();
        }
        return ret;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InvalidationNameHolder.names.get(localId);
    }
}
