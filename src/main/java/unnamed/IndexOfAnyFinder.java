/*
 * Acts as one callable with three behaviors chosen by the mode byte. Mode 0 emits one layout node
 * per child in the items list and runs each child inside it. Mode 1 hands the list to
 * BudgetSharingUi.RoleFooterLabels. Any other mode searches text for the earliest occurrence of
 * any string in the list and returns a Pair of start position and matched length, or null when
 * nothing matches. The constructors only store the list and the mode, and neither is changed
 * afterwards.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.IntProgression;

public final class IndexOfAnyFinder implements Action2 {
   /**
    * The element type depends on the mode: Action2 children in mode 0, whatever RoleFooterLabels
    * accepts in mode 1, and String patterns for the search.
    */
   public final List items;
   /**
    * 0 and 1 select the composable branches; every other value runs the text search.
    */
   public final byte mode;

   @Override
   public final Object invoke(final Object first, final Object second) {
      byte mode = this.mode;
      kotlin.Unit unit = UnitValue.INSTANCE;
      List items = this.items;
      switch(mode) {
      case 0: {
         ActionContext composer = (ActionContext) first;
         int changed = (Integer) second;
         // The low bits of changed go to shouldCompose; when it returns false the whole group is
         // skipped and no child runs.
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
               Action2 child = (Action2) items.get(i);
               // The composer's composite key hash is captured before the node starts and written
               // into the node through setCompositeKey.
               int hash = Long.hashCode(composer.compositeKeyHash);
               NodeFactory factory = ComposeNodeFns.nodeFactory;
               composer.startNode();
               // A node is created through the factory only while the composer is inserting;
               // otherwise the existing node is reused.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Integer hashValue = hash;
               ComposeNodeUpdater.set(ComposeNodeFns.setCompositeKey, composer, hashValue);
               // Each child runs with change flags 0 inside its own node, and end(true) closes
               // that node before the next child starts.
               child.invoke(composer, 0);
               composer.end(true);
            }
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 1: {
         ActionContext composer = (ActionContext) first;
         BudgetSharingUi.RoleFooterLabels(items, composer, Flags.of(1));
         return unit;
      }
      default: {
         // finds the first of the items in the text, returning its position and length
         CharSequence text = (CharSequence) first;
         int startIndex = (Integer) second;
         int size = items.size();
         Pair result = null;
         Pair match;
         search: {
            // A single pattern takes the TextOps.indexOf path, and the start index is passed to it
            // as given, without clamping.
            if (size == 1) {
               int count = items.size();
               if (count == 0) {
                  ElementErrors.noSuchElement("List is empty.");
                  return result;
               }
               if (count != 1) {
                  ArgumentErrors.illegalArgument("List has more than one element.");
                  return result;
               }
               String single = (String) items.get(0);
               int index = TextOps.indexOf(text, single, startIndex, false, 4);
               if (index >= 0) {
                  Integer position = index;
                  match = new Pair(position, single);
               } else {
                  match = null;
               }
            } else {
               // Positions run from the start, with a negative start raised to 0, up to and
               // including text.length() in steps of 1. If the start is past the length, the
               // direction check below fails and the search ends with no match.
               IntProgression range = IntProgression.Companion.fromClosedRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
               // Plain Strings compare with String.regionMatches; any other CharSequence goes
               // through TextOps.regionMatches.
               boolean isString = text instanceof String;
               int step = range.getStep();
               int last = range.getLast();
               if (isString) {
                  if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     // Positions are scanned in ascending order and, at each one, the patterns in
                     // list order, so the earliest position wins and a tie goes to the pattern
                     // listed first. Example: patterns ["ab", "a"] in "xab" from 0 match nothing
                     // at 0, then "ab" at 1, giving the result (1, 2).
                     while (true) {
                        Iterator iterator = items.iterator();
                        Object element;
                        String candidate;
                        do {
                           if (!iterator.hasNext()) {
                              element = null;
                              break;
                           }
                           element = iterator.next();
                           candidate = (String) element;
                        } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                        String found = (String) element;
                        if (found != null) {
                           Integer position = startIndex;
                           match = new Pair(position, found);
                           break search;
                        }
                        // Stops once the last position has been tested, so startIndex never steps
                        // past the end of the range.
                        if (startIndex == last) {
                           break;
                        }
                        startIndex += step;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                  while (true) {
                     Iterator iterator = items.iterator();
                     Object element;
                     String candidate;
                     do {
                        if (!iterator.hasNext()) {
                           element = null;
                           break;
                        }
                        element = iterator.next();
                        candidate = (String) element;
                     } while (!TextOps.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
                     String found = (String) element;
                     if (found != null) {
                        Integer position = startIndex;
                        match = new Pair(position, found);
                        break search;
                     }
                     if (startIndex == last) {
                        break;
                     }
                     startIndex += step;
                  }
                  match = null;
               } else {
                  match = null;
               }
            }
         }
         // The matched string is replaced by its length, so callers receive (position, length)
         // rather than the pattern.
         if (match != null) {
            Object position = match.getFirst();
            Integer length = ((String) match.getSecond()).length();
            result = new Pair(position, length);
         }
         return result;
      }
      }
   }

   /**
    * Always selects mode 1, the RoleFooterLabels branch.
    */
   public IndexOfAnyFinder(int kind, List items) {
      this.mode = 1;
      this.items = items;
   }

   /**
    * Lets the caller choose the branch directly.
    */
   public IndexOfAnyFinder(List items, byte mode) {
      this.mode = mode;
      this.items = items;
   }
}
