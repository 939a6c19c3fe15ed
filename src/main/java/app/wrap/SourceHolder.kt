/*
 * Wraps one Source in a read-only property, passing zero to SourceHolderBase.
 */
package app.wrap

class SourceHolder(val source: Source) : SourceHolderBase(0)
