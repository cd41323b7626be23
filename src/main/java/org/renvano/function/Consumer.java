/*
 * Declares a one-argument action that returns nothing and can be chained.
 */
package org.renvano.function;

public interface Consumer<T>
{
    void accept(T t);

    Consumer<T> andThen(Consumer<? super T> after);
}
