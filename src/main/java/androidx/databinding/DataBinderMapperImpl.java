/*
 * A merged mapper whose constructor registers the app package's mapper as its child before any
 * lookup can run.
 */
package androidx.databinding;

/**
 * DataBindingUtil does {@code new DataBinderMapperImpl()} of this exact class; the data-binding
 * compiler would generate it. Hand-written: it hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quariria.nokey.DataBinderMapperImpl());
    }
}
