/*
 * Supplies andThen for functions, so this function's result becomes the input of the given
 * function.
 */
package org.renvano.function;

public abstract class BaseFunction<T, R> implements Function<T, R>
{

    public <V> Function<T, V> andThen(Function<? super R, ? extends V> after)
    {

        return new BaseFunction<T, V>() {

            public V apply(T t)
            {
                return after.apply(BaseFunction.this.apply(t));
            }

        };
    }

}
