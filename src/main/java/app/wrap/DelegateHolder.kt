/*
 * Wraps one Delegate in a read-only property, passing zero to DelegateHolderBase.
 */
package app.wrap

class DelegateHolder(val delegate: Delegate) : DelegateHolderBase(0)
