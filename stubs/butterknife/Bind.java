// Stand-in for ButterKnife 7's @Bind annotation, which the served ButterKnife 8.8.1 no longer has
// (see ButterKnife.java for the 7/8 merge). It only marks fields for the 7-style `$$ViewBinder`
// classes already in the project; no annotation processor reads it.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    /** View ID(s) to which the field will be bound. */
    int[] value();
}
