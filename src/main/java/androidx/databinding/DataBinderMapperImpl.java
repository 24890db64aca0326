/*
 * Puts the app module's generated binding mapper into the merged list, which the root mapper
 * consults whenever a layout needs its binding class.
 */
package androidx.databinding;

/**
 * The app's root binding mapper. The data-binding runtime's DataBindingUtil creates this class by
 * name when it first loads; the data-binding compiler writes it for every app, adding the app
 * module's mapper, which in turn names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.landarix.android.appcommon.DataBinderMapperImpl());
  }
}
