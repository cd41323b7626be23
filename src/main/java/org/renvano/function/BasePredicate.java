/*
 * Supplies and, or and negate for predicates; each returns a new predicate that consults this one
 * only when it is tested.
 */
package org.renvano.function;

public abstract class BasePredicate<T> implements Predicate<T>
{


    @Override
    public Predicate<T> and(Predicate<T> other)
    {
        return new BasePredicate<T>() {
            @Override
            public boolean test(T target)
            {
                // Short-circuits, so other is not tested once this predicate fails.
                return BasePredicate.this.test(target) && other.test(target);
            }
        };
    }

    @Override
    public Predicate<T> or(Predicate<T> other)
    {
        return new BasePredicate<T>() {
            @Override
            public boolean test(T target)
            {
                // Short-circuits, so other is not tested once this predicate passes.
                return BasePredicate.this.test(target) || other.test(target);
            }
        };
    }

    @Override
    public Predicate<T> negate()
    {
        return new BasePredicate<T>() {
            @Override
            public boolean test(T target)
            {
                return !BasePredicate.this.test(target);
            }
        };
    }

}
