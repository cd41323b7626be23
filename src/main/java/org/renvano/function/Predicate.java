/*
 * Declares a boolean test on one value, combinable by and, or and negation.
 */
package org.renvano.function;

public interface Predicate<T>
{

    boolean test(T target);

    Predicate<T> and(Predicate<T> other);

    Predicate<T> or(Predicate<T> other);

    Predicate<T> negate();

}
