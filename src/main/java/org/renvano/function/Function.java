/*
 * Declares a one-argument mapping to a result that can be composed.
 */
package org.renvano.function;

public interface Function<T, R>
{
    R apply(T t);

    <V> Function<T, V> andThen(Function<? super R, ? extends V> after);
}
