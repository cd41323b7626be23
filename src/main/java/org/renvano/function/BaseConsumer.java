/*
 * Supplies andThen for consumers, running this consumer and then the given one on the same input.
 */
package org.renvano.function;

public abstract class BaseConsumer<T> implements Consumer<T>
{

    public Consumer<T> andThen(Consumer<? super T> after)
    {
        return new BaseConsumer<T>() {

            public void accept(T t)
            {
                BaseConsumer.this.accept(t);
                after.accept(t);
            }

        };
    }

}
