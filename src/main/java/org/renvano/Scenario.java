package org.renvano;

import org.renvano.function.Consumer;
import org.renvano.function.Function;
import org.renvano.function.Predicate;

/**
 * The base scenario test, define the structure of a scenario test through a fluent language.
 *
 * @param <T>   the type of the scenario subject
 */
public interface Scenario<T>
{

    /**
     * Appends the function to execute to a single setup arranger.
     *
     * @param action    the construct function for the scenario
     * @return          the arranger for chain to another element
     */
    Scenario<T> when(Consumer<? super T> action);

    /**
     * Appends the function to execute to a single setup arranger.
     *
     * @param action            the construct function for the scenario
     * @return                  the arranger for chain to another element
     */
    Scenario<T> when(Runnable action);

    /**
     * Append the action to the arranger then a assertion will be declared.
     *
     * @param action        the action to apply the asserts
     * @param assertion     the assertion to execute
     * @return              arranger
     */
    Scenario<T> then(Consumer<? super T> action, Predicate<?> assertion);

    /**
     * Append the action to the arranger then a assertion will be declared.
     *
     * @param action        the action to apply the asserts
     * @param assertion     the assertion to execute
     * @param message       custom error message
     * @return              arranger
     */
    Scenario<T> then(Consumer<? super T> action, Predicate<?> assertion, String message);



    // Chains a further action with its assertion.
    Scenario<T> and(Consumer<? super T> action, Predicate assertion);

    // Chains a further action with its assertion and a custom error message.
    Scenario<T> and(Consumer<? super T> action, Predicate assertion, String message);

    // Asserts on the value returned by the function.
    Scenario<T> the(Function<? super T, ?> action, Predicate<?> assertion);

    // Asserts on the value returned by the function, with a custom error message.
    Scenario<T> the(Function<? super T, ?> action, Predicate<?> assertion, String message);


    /**
     * Applies an assertion to each of the collection elements.
     *
     * @param assertion the assertion to apply to each element
     * @return          the arranger to chain
     */
    Scenario<T> each(Predicate assertion);

    /**
     * Applies an assertion to each of the collection elements.
     *
     * @param assertion the assertion to apply to each element
     * @param message   custom error message
     * @return          the arranger to chain
     */
    Scenario<T> each(Predicate assertion, String message);

    // Asserts on the scenario subject.
    Scenario<T> thenIt(Predicate<? super T> assertion);

    // Chains a further assertion on the scenario subject.
    Scenario<T> and(Predicate<? super T> assertion);

    // Asserts on the scenario subject, with a custom error message.
    Scenario<T> thenIt(Predicate<? super T> assertion, String message);

    // Chains a further assertion on the scenario subject, with a custom error message.
    Scenario<T> and(Predicate<? super T> assertion, String message);

    // Asserts on the scenario subject.
    Scenario<T> it(Predicate<? super T> assertion);

    // Asserts on the scenario subject, with a custom error message.
    Scenario<T> it(Predicate<? super T> assertion, String message);


    // Asserts on the given object.
    Scenario<T> the(Object object, Predicate assertion);

    // Asserts on the given object, with a custom error message.
    Scenario<T> the(Object object, Predicate assertion, String message);

    // Asserts on the given object.
    Scenario<T> then(Object object, Predicate assertion);

    // Asserts on the given object, with a custom error message.
    Scenario<T> then(Object object, Predicate assertion, String message);

    // Chains a further assertion on the given object.
    Scenario<T> and(Object object, Predicate assertion);

    // Chains a further assertion on the given object, with a custom error message.
    Scenario<T> and(Object object, Predicate assertion, String message);

}
