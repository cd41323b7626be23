/*
 * Wraps one subject and runs each scenario call at once. Actions (a Consumer or a Runnable) run
 * immediately, and every assertion goes through verify, which throws an AssertionError on a
 * failing value. Each method returns this, so a chain stops at the first failure, and the steps
 * before it keep their changes to the subject. Overloads without a message pass null, and verify
 * then builds a default message from the value. Depending on the method, the value tested is the
 * subject itself, a function's result on it, each of its elements, or an object passed in.
 */
package org.renvano;

import org.renvano.function.Consumer;
import org.renvano.function.Function;
import org.renvano.function.Predicate;

/**
 * The arranger of a scenario test: runs each call on the subject at once, in the order of the chain.
 *
 * @param <T>   the type of the scenario subject
 */
public class Arranger<T> implements Scenario<T>
{

    /**
     * Every call shares this one object; actions change it in place, so later assertions see
     * earlier changes.
     */
    private final T subject;

    // Creates the arranger of a scenario on the subject.
    public Arranger(T subject)
    {
        this.subject = subject;
    }

    @Override
    public Scenario<T> when(Consumer<? super T> action)
    {
        action.accept(subject);
        return this;
    }

    @Override
    public Scenario<T> when(Runnable action)
    {
        // The Runnable gets no argument, so any change it makes to the subject has to come from
        // the captured reference itself.
        action.run();
        return this;
    }

    @Override
    public Scenario<T> then(Consumer<? super T> action, Predicate<?> assertion)
    {
        return then(action, assertion, null);
    }

    @Override
    public Scenario<T> then(Consumer<? super T> action, Predicate<?> assertion, String message)
    {
        // The action runs first so the assertion sees the changed subject; if the action throws,
        // no assertion runs.
        action.accept(subject);
        return verify(assertion, subject, message);
    }

    @Override
    public Scenario<T> and(Consumer<? super T> action, Predicate assertion)
    {
        return and(action, assertion, null);
    }

    @Override
    public Scenario<T> and(Consumer<? super T> action, Predicate assertion, String message)
    {
        action.accept(subject);
        return verify(assertion, subject, message);
    }

    @Override
    public Scenario<T> the(Function<? super T, ?> action, Predicate<?> assertion)
    {
        return the(action, assertion, null);
    }

    @Override
    public Scenario<T> the(Function<? super T, ?> action, Predicate<?> assertion, String message)
    {
        // The function is applied once and only its result is tested; for example, a size function
        // on an empty list gives 0.
        return verify(assertion, action.apply(subject), message);
    }

    @Override
    public Scenario<T> each(Predicate assertion)
    {
        return each(assertion, null);
    }

    @Override
    public Scenario<T> each(Predicate assertion, String message)
    {
        // A subject that is not Iterable throws ClassCastException here. Elements are tested in
        // iteration order: on [a, a, b, c] with equalTo("a"), the check fails at b and c is never
        // tested. An empty subject passes.
        for (Object element : (Iterable<?>) subject)
        {
            verify(assertion, element, message);
        }
        return this;
    }

    @Override
    public Scenario<T> thenIt(Predicate<? super T> assertion)
    {
        return thenIt(assertion, null);
    }

    @Override
    public Scenario<T> and(Predicate<? super T> assertion)
    {
        // The cast to String selects the overload that takes a message, because a bare null would
        // also fit the overload that takes an object and a predicate.
        return and(assertion, (String) null);
    }

    @Override
    public Scenario<T> thenIt(Predicate<? super T> assertion, String message)
    {
        return verify(assertion, subject, message);
    }

    @Override
    public Scenario<T> and(Predicate<? super T> assertion, String message)
    {
        return verify(assertion, subject, message);
    }

    @Override
    public Scenario<T> it(Predicate<? super T> assertion)
    {
        return it(assertion, null);
    }

    @Override
    public Scenario<T> it(Predicate<? super T> assertion, String message)
    {
        return verify(assertion, subject, message);
    }

    @Override
    public Scenario<T> the(Object object, Predicate assertion)
    {
        return the(object, assertion, null);
    }

    @Override
    public Scenario<T> the(Object object, Predicate assertion, String message)
    {
        // The object is tested exactly as given; the subject plays no part.
        return verify(assertion, object, message);
    }

    @Override
    public Scenario<T> then(Object object, Predicate assertion)
    {
        return then(object, assertion, null);
    }

    @Override
    public Scenario<T> then(Object object, Predicate assertion, String message)
    {
        return verify(assertion, object, message);
    }

    @Override
    public Scenario<T> and(Object object, Predicate assertion)
    {
        return and(object, assertion, null);
    }

    @Override
    public Scenario<T> and(Object object, Predicate assertion, String message)
    {
        return verify(assertion, object, message);
    }

    // Throws an AssertionError with the message, or a default naming the value, where the value fails.
    @SuppressWarnings("unchecked")
    private Scenario<T> verify(Predicate assertion, Object value, String message)
    {
        // Because the Predicate is raw, any value can be passed, and its type is not checked
        // against the predicate at compile time.
        if (!assertion.test(value))
        {
            // The default message uses the value's string form, so a list holding "a" gives
            // "Assertion failed on: [a]".
            throw new AssertionError(message != null ? message : "Assertion failed on: " + value);
        }
        return this;
    }

}
