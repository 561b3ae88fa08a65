/*
 * Two-mode callback whose behaviour depends on the kind set at construction; items must be
 * assigned before apply runs. Kind 0 drives a composer: it opens one node per callback in items,
 * emits a key hash and runs that callback inside the node. Every other kind searches a
 * CharSequence from a start index for the earliest position where any string in items occurs. It
 * returns an EntryPair of (position, matched length), or null when nothing matches.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;

public final class SequenceFunction implements FreezeCallback {
    public List items;
    /**
     * Fixed at construction and chosen per call by the switch in apply; 0 selects the composer
     * mode and any other value selects the search.
     */
    public final int kind;

    public SequenceFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = this.items;
        switch (this.kind) {
            case 0:
                ComposerState composerState = (ComposerState) obj;
                int flags = ((Integer) obj2).intValue();
                // When the composer says not to execute, the whole group is skipped and none of
                // the callbacks runs.
                if (composerState.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        FreezeCallback freezeCallback = (FreezeCallback) list.get(i);
                        // Recomputed on every iteration from the composer's current key, so each
                        // child node can emit a different hash.
                        int keyHash = Long.hashCode(composerState.currentKey);
                        NodeDefaults nodeDefaults = NodeDefaults.INSTANCE;
                        NodeFactory nodeFactory = BugReportGenerator.KIND_21_GROUP;
                        // The start call must precede the create-or-reuse step and be matched by
                        // endNode, or the composer's node nesting goes out of balance.
                        composerState.startNode();
                        if (composerState.inserting) {
                            composerState.createNode(nodeFactory);
                        } else {
                            composerState.useNode();
                        }
                        // Emits the key hash to the node only when it differs from the stored
                        // value.
                        HookInstaller.emitIfChanged(BugReportGenerator.KIND_23_ARG, composerState, Integer.valueOf(keyHash));
                        freezeCallback.apply(composerState, 0);
                        composerState.endNode(true);
                    }
                } else {
                    composerState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Finds the first item occurring at or after the start index and returns (index, length).
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                // Throws NullPointerException for a null input before any searching.
                charSequence.getClass();
                EntryPair result = null;
                EntryPair match;
                search:
                {
                    // With exactly one item, the work is handed to StringUtils.indexOf. Its false
                    // argument asks for a case-sensitive search, and it is the only path that does
                    // not clamp a negative start.
                    if (list.size() == 1) {
                        int count = list.size();
                        if (count == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (count != 1) {
                            ContinuationErrors.fail("List has more than one element.");
                            return result;
                        }
                        String single = (String) list.get(0);
                        int index = StringUtils.indexOf(charSequence, single, startIndex, false, 4);
                        match = index >= 0 ? new EntryPair(Integer.valueOf(index), single) : null;
                    } else {
                        // In the multi-item path a negative start is clamped to 0.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        IndexRange range = new IndexRange(startIndex, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int last = range.last;
                        // Both branches test positions from startIndex up to range.last inclusive.
                        // Plain Strings use String.regionMatches directly, and other CharSequences
                        // use StringUtils.regionMatches with ignoreCase false.
                        if (isString) {
                            if (startIndex <= last) {
                                while (true) {
                                    String found = null;
                                    // Candidates are tried in list order at each position, so the
                                    // earlier list entry wins over a longer one at the same place.
                                    // Example: items ["ab", "abc"], text "xabc", start 0; position
                                    // 0 fails and position 1 matches "ab", giving (1, 2).
                                    for (Object item : list) {
                                        String candidate = (String) item;
                                        // String.regionMatches is case-sensitive and returns false
                                        // when the candidate would run past the end of the text,
                                        // so a partial match at the tail never counts.
                                        if (candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new EntryPair(Integer.valueOf(startIndex), found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (startIndex <= last) {
                            while (true) {
                                String found = null;
                                for (Object item : list) {
                                    String candidate = (String) item;
                                    if (StringUtils.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new EntryPair(Integer.valueOf(startIndex), found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex++;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers receive (position,
                // length), or null when no item occurred.
                if (match != null) {
                    Object position = match.first;
                    Integer length = Integer.valueOf(((String) match.second).length());
                    result = new EntryPair(position, length);
                }
                return result;
        }
    }
}
