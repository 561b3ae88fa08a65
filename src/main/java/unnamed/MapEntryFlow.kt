/*
 * Walks the occupied slots of an open-addressed hash table as a sequence body, yielding one item
 * per slot and suspending after each one. invoke builds a fresh copy through create, which stores
 * the SequenceYielder in scope, and then starts it with invokeSuspend. The table's metadata array
 * holds one Long per group of eight slots, one byte per slot. A slot whose byte is below 128
 * counts as occupied, and its item sits at index groupIndex * 8 + slotIndex of the keys, values or
 * elements array. Between yields the scan position lives in the fields, and label 1 tells a resume
 * to step past the slot it just yielded.
 */
package unnamed

import unnamed.TableMap
import unnamed.TableMap as TableWrapper

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sequence body that walks the occupied slots of a hash table. Depending on [caseId] it yields
 * map entries (0), map keys (1), set elements (2) or map values (3).
 */
class MapEntryFlow(
    @JvmField val source: Any?,
    completion: AnyContinuation,
    @JvmField val caseId: Int,
) : SuspendLambdaBase(completion), SuspendFunction2 {

    /**
     * Metadata words of the table, one per group of eight slots; kept across suspension so the
     * walk resumes on the same array.
     */
    @JvmField var metadata: LongArray? = null
    /**
     * Index of the last group scanned, metadata.size - 2; a metadata array of size 1 gives -1, and
     * the walk yields nothing.
     */
    @JvmField var lastGroup: Int = 0
    /**
     * Group the walk is in; with slotIndex it gives the array index, so group 2, slot 5 is index
     * 21.
     */
    @JvmField var groupIndex: Int = 0
    /**
     * Number of slots to scan in the current group: 8, or 7 when the group is lastGroup.
     */
    @JvmField var slotCount: Int = 0
    /**
     * Slot within the current group that was last yielded.
     */
    @JvmField var slotIndex: Int = 0
    /**
     * The current metadata word, shifted right so that its low byte belongs to slotIndex; each
     * step to the next slot shifts it by 8 more.
     */
    @JvmField var group: Long = 0L
    /**
     * 0 before the first run and 1 while suspended at a yield; any other value makes invokeSuspend
     * report an illegal state and return null.
     */
    @JvmField var label: Int = 0
    /**
     * The SequenceYielder that items are handed to; create sets it.
     */
    @JvmField var scope: Any? = null
    /**
     * What a resume reads items from: the TableMap for case 0, and the keys, elements or values
     * array for cases 1, 2 and 3.
     */
    @JvmField var container: Any? = null

    /**
     * Every caseId takes the same path: create makes a new instance with the yielder as its scope,
     * and that instance's body runs at once, so the walk state lives in the copy and not here.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as SequenceYielder
        val completion = o1 as AnyContinuation
        return when (caseId) {
            0 -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
            1 -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
            2 -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
            else -> (create(completion, scope) as MapEntryFlow).invokeSuspend(unit)
        }
    }

    /**
     * Copies source and caseId into a new instance bound to completion. source is cast to TableMap
     * for cases 0, 1 and 3 (TableWrapper is the same type) and to TableSet for case 2, so a source
     * of the wrong type fails here rather than inside the walk.
     */
    override fun create(completion: AnyContinuation, value: Any?): AnyContinuation {
        val source = this.source
        return when (caseId) {
            0 -> {
                val flow = MapEntryFlow(source as TableMap, completion, 0)
                flow.scope = value
                flow
            }
            1 -> {
                val flow = MapEntryFlow(source as TableMap, completion, 1)
                flow.scope = value
                flow
            }
            2 -> {
                val flow = MapEntryFlow(source as TableSet, completion, 2)
                flow.scope = value
                flow
            }
            else -> {
                val flow = MapEntryFlow(source as TableWrapper, completion, 3)
                flow.scope = value
                flow
            }
        }
    }

    /**
     * Runs the walk for caseId; the four branches differ only in where items come from and what
     * they yield. A first run (label 0) starts at group 0, while a resume (label 1) reloads the
     * saved position and first steps past the previous slot. Each branch either returns Unit when
     * no occupied slot is left, which ends the sequence, or saves its position, sets label 1,
     * hands one item to yieldItem and returns COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any? = Unit
        val source = this.source
        when (caseId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                var slotIndex = 0
                var slotCount = 0
                var group = 0L
                var groupIndex = 0
                var lastGroup = 0
                val metadata: LongArray
                val map: TableMap
                val scope: SequenceYielder
                // Set when the next full slot has to be searched from groupIndex on.
                var scanGroups: Boolean
                if (label != 0) {
                    if (label != 1) {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = this.slotCount
                    group = this.group
                    groupIndex = this.groupIndex
                    lastGroup = this.lastGroup
                    // Saved before the first yield, so on a resume it is not null.
                    metadata = this.metadata!!
                    map = this.container as TableMap
                    scope = this.scope as SequenceYielder
                    ResultHelper.throwIfError(o)
                    scanGroups = false
                    // Move on from the slot yielded before suspending.
                    while (true) {
                        group = group shr 8
                        // Once slotIndex reaches slotCount the group is used up. A full group of 8
                        // that is not the last sends the walk to scan from the next group, while
                        // the 7-slot last group ends the sequence. For example, slotIndex 7 in a
                        // group of 8 becomes 8, and the walk moves on to the next group.
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return unit
                        }
                        // A byte below 128 marks an occupied slot, so the walk stops here to yield
                        // it.
                        if ((group and 0xffL) < 128L) break
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    scope = this.scope as SequenceYielder
                    map = source as TableMap
                    metadata = map.table.metadata
                    // Groups 0 through size - 2 are scanned, so the final metadata word is never
                    // read; with one word, lastGroup is -1 and nothing is yielded.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    scan@ while (true) {
                        group = metadata[groupIndex]
                        // Skip groups in which every slot is empty or deleted (0x8080808080808080).
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Reached when the test above finds a byte whose top bit is clear or
                            // whose lowest bit is set; such a group may still hold no byte below
                            // 128, and then the byte loop runs out.
                            slotIndex = 0
                            // The last group is scanned for 7 slots, the others for 8.
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            // With lastGroup 3, group 2 gives (2 - 3).inv() = 0 and so 8 slots,
                            // while group 3 gives (0).inv() = -1, whose sign bit makes the count
                            // 7.
                            while (slotIndex < slotCount) {
                                if ((group and 0xffL) < 128L) {
                                    break@scan
                                }
                                group = group shr 8
                                slotIndex++
                            }
                            // Only the last group has a count other than 8, so running out of
                            // slots there ends the walk.
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        // This check also ends the walk when the last group was skipped by the
                        // mask test.
                        if (groupIndex == lastGroup) {
                            return unit
                        }
                        groupIndex++
                    }
                }
                // Flat index into the parallel key and value arrays; group 1, slot 3 gives 11.
                val index = (groupIndex shl 3) + slotIndex
                val table = map.table
                val key = table.keys[index]
                val value = table.values[index]
                // A new EntryPair is built for each yield, holding the key and value read at this
                // slot.
                val entry = EntryPair()
                entry.key = key
                entry.value = value
                // The position is saved before yielding so that the next resume continues from
                // this slot.
                this.scope = scope
                this.container = map
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.groupIndex = groupIndex
                this.group = group
                this.slotCount = slotCount
                this.slotIndex = slotIndex
                this.label = 1
                // yieldItem receives this instance as its continuation; the next call to
                // invokeSuspend, with label 1, moves past this slot.
                scope.yieldItem(entry, this)
                return suspended
            }
            // Same walk as case 0, but container holds the keys array, read once on the first run,
            // and each yield is only the key.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                var slotIndex = 0
                var slotCount = 0
                var group = 0L
                var groupIndex = 0
                var lastGroup = 0
                val metadata: LongArray
                val keys: Array<Any?>
                val scope: SequenceYielder
                var scanGroups: Boolean
                if (label != 0) {
                    if (label != 1) {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = this.slotCount
                    group = this.group
                    groupIndex = this.groupIndex
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    keys = this.container as Array<Any?>
                    scope = this.scope as SequenceYielder
                    ResultHelper.throwIfError(o)
                    scanGroups = false
                    while (true) {
                        group = group shr 8
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return unit
                        }
                        if ((group and 0xffL) < 128L) break
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    scope = this.scope as SequenceYielder
                    // Only the keys and metadata arrays are taken from the map's table; the values
                    // are not read.
                    val table = (source as TableMap).table
                    keys = table.keys
                    metadata = table.metadata
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    scan@ while (true) {
                        group = metadata[groupIndex]
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slotIndex = 0
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            while (slotIndex < slotCount) {
                                if ((group and 0xffL) < 128L) {
                                    break@scan
                                }
                                group = group shr 8
                                slotIndex++
                            }
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        if (groupIndex == lastGroup) {
                            return unit
                        }
                        groupIndex++
                    }
                }
                // Same flat index as in case 0: groupIndex * 8 + slotIndex.
                val key = keys[(groupIndex shl 3) + slotIndex]
                this.scope = scope
                this.container = keys
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.groupIndex = groupIndex
                this.group = group
                this.slotCount = slotCount
                this.slotIndex = slotIndex
                this.label = 1
                scope.yieldItem(key, this)
                return suspended
            }
            // Same walk over the elements array of a TableSet, which container holds between
            // yields.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                var slotIndex = 0
                var slotCount = 0
                var group = 0L
                var groupIndex = 0
                var lastGroup = 0
                val metadata: LongArray
                val elements: Array<Any?>
                val scope: SequenceYielder
                var scanGroups: Boolean
                if (label != 0) {
                    if (label != 1) {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = this.slotCount
                    group = this.group
                    groupIndex = this.groupIndex
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    elements = this.container as Array<Any?>
                    scope = this.scope as SequenceYielder
                    ResultHelper.throwIfError(o)
                    scanGroups = false
                    while (true) {
                        group = group shr 8
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return unit
                        }
                        if ((group and 0xffL) < 128L) break
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    scope = this.scope as SequenceYielder
                    // The set's table supplies both the elements and the metadata that marks which
                    // slots hold one.
                    val table = (source as TableSet).table
                    elements = table.elements
                    metadata = table.metadata
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    scan@ while (true) {
                        group = metadata[groupIndex]
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slotIndex = 0
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            while (slotIndex < slotCount) {
                                if ((group and 0xffL) < 128L) {
                                    break@scan
                                }
                                group = group shr 8
                                slotIndex++
                            }
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        if (groupIndex == lastGroup) {
                            return unit
                        }
                        groupIndex++
                    }
                }
                val element = elements[(groupIndex shl 3) + slotIndex]
                this.scope = scope
                this.container = elements
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.groupIndex = groupIndex
                this.group = group
                this.slotCount = slotCount
                this.slotIndex = slotIndex
                this.label = 1
                scope.yieldItem(element, this)
                return suspended
            }
            else -> {
                // Same walk over the values array; container holds that array on a resume.
                val suspended = COROUTINE_SUSPENDED
                var slotIndex = 0
                var slotCount = 0
                var group = 0L
                var groupIndex = 0
                var lastGroup = 0
                val metadata: LongArray
                val values: Array<Any?>
                val scope: SequenceYielder
                var scanGroups: Boolean
                if (label != 0) {
                    if (label != 1) {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = this.slotCount
                    group = this.group
                    groupIndex = this.groupIndex
                    lastGroup = this.lastGroup
                    metadata = this.metadata!!
                    values = this.container as Array<Any?>
                    scope = this.scope as SequenceYielder
                    ResultHelper.throwIfError(o)
                    scanGroups = false
                    while (true) {
                        group = group shr 8
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return unit
                        }
                        if ((group and 0xffL) < 128L) break
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    scope = this.scope as SequenceYielder
                    // The wrapped table is cast to OpenHashMap, and only its values are walked.
                    val table = (source as TableWrapper).table as OpenHashMap
                    values = table.values
                    metadata = table.metadata
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    scan@ while (true) {
                        group = metadata[groupIndex]
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Here slotCount is set before slotIndex, unlike the other branches;
                            // the order has no effect on the scan.
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            slotIndex = 0
                            while (slotIndex < slotCount) {
                                if ((group and 0xffL) < 128L) {
                                    break@scan
                                }
                                group = group shr 8
                                slotIndex++
                            }
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        if (groupIndex == lastGroup) {
                            return unit
                        }
                        groupIndex++
                    }
                }
                val value = values[(groupIndex shl 3) + slotIndex]
                this.scope = scope
                this.container = values
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.groupIndex = groupIndex
                this.group = group
                this.slotCount = slotCount
                this.slotIndex = slotIndex
                this.label = 1
                // Ends like the other branches, returning COROUTINE_SUSPENDED after the value is
                // handed over.
                scope.yieldItem(value, this)
                return suspended
            }
        }
    }
}
