// Stand-in for the data binding runtime's android.databinding.DataBinderMapper (3.x), in the shape
// that com.vellano.vellano.DataBinderMapperImpl overrides.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and root tags to binding classes. DataBindingUtil asks the app's mapper and the
 * mappers it depends on.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is {@code view}, or null if the layout is not mapped. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout whose roots are {@code views}, or null. */
    public abstract ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The BR field name for a BR id, or null. */
    public abstract String getBrFieldName(int id);

    /** The mappers of libraries this one depends on. */
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
