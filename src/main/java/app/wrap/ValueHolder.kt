/*
 * Wraps one Value in a read-only property, passing zero to ValueHolderBase.
 */
package app.wrap

class ValueHolder(val value: Value) : ValueHolderBase(0)
