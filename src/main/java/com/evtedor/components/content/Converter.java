/*
 * Turns one input value into an output value of another type.
 */
package com.evtedor.components.content;

public interface Converter<I, O> {
    O convert(I input);
}
