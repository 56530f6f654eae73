package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper DataBindingUtil creates. It asks the app's mapper and the mappers that one depends on,
 * in that order, for the binding of a layout. Those mappers extend this class and answer the
 * getDataBinder calls themselves.
 */
public class DataBinderMapper {

    /** The app's minSdkVersion; ViewDataBinding reads it to keep its root tag under R.id.dataBinding. */
    static final int TARGET_MIN_SDK = 19;

    private List<DataBinderMapper> mMappers;

    /**
     * Built on first use and then kept. The app's mapper comes first, so if both the app and a
     * dependency could bind a layout, the app's binding wins.
     */
    private List<DataBinderMapper> mappers() {
        if (mMappers == null) {
            DataBinderMapper appMapper = new com.dorlador.hangyu_android_airline.DataBinderMapperImpl();
            mMappers = new ArrayList<DataBinderMapper>();
            mMappers.add(appMapper);
            // Dependencies are asked after the app's mapper, in the order it lists them.
            mMappers.addAll(appMapper.collectDependencies());
        }
        return mMappers;
    }

    /**
     * Returns the first non-null binding in list order, or null when no mapper knows layoutId.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Same lookup for a layout whose binding spans several root views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /** No mapper here keeps a table from layout tag to layout id, so a view bound without one is unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** There is no BR class: variables are known by their numbers only. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers this one depends on; the app's mapper lists the library's. */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>();
    }
}
