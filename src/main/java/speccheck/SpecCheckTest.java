package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a check of a SpecChecker: its place in the grading order, the points it is worth and the
 * message shown when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/**
	 * No default: every check must state its place in the grading order.
	 */
	int order();
	int nPoints() default 0;
	String msg() default "";
}
