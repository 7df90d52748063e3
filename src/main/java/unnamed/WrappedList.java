/*
 * Presents the slice of a backing list from offset up to an end index as its own List, with every
 * index shifted by offset. Reads and writes go straight to the backing list, and this view tracks
 * the end itself. As a result, structural changes to the slice must pass through this view or its
 * end drifts. A sublist wraps this view rather than the backing list, so changes made through
 * nested views adjust every level's end. The two kind branches behave alike, except that kind 0
 * calls getClass() on a collection argument, which throws NullPointerException for null first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

public final class WrappedList implements List, KMutableList {
   /**
    * Passed unchanged to the iterators and sublists this view creates.
    */
   public final byte kind;
   public final List backing;
   public final int offset;
   /**
    * The exclusive end index in the backing list, not the element count; size() subtracts offset
    * from it.
    */
   public int size;

   /**
    * Expects offset <= end <= backing.size(). Nothing is checked here, but subList checks its
    * bounds before it constructs a view.
    */
   public WrappedList(List backing, int offset, int end, byte kind) {
      this.kind = kind;
      this.backing = backing;
      this.offset = offset;
      this.size = end;
   }

   /**
    * Example: with offset 2 and end 5, add(1, x) inserts at backing index 3 and the end becomes 6.
    * The index is checked only by the backing list.
    */
   @Override
   public final void add(int index, Object element) {
      switch(this.kind) {
         case 0:
            this.backing.add(index + this.offset, element);
            ++this.size;
            return;
         default:
            this.backing.add(index + this.offset, element);
            ++this.size;
      }
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      switch(this.kind) {
         case 0:
            elements.getClass();
            this.backing.addAll(index + this.offset, elements);
            // The end grows by the size of the argument, which is read after the insert.
            this.size = elements.size() + this.size;
            return elements.size() > 0;
         default:
            this.backing.addAll(index + this.offset, elements);
            int added = elements.size();
            this.size += added;
            return added > 0;
      }
   }

   @Override
   public final void clear() {
      int last;
      switch(this.kind) {
         case 0:
            last = this.size - 1;
            if (this.offset <= last) {
               while(true) {
                  this.backing.remove(last);
                  if (last == this.offset) {
                     break;
                  }

                  --last;
               }
            }

            this.size = this.offset;
            return;
         default:
            last = this.size - 1;
            if (this.offset <= last) {
               while(true) {
                  this.backing.remove(last);
                  if (last == this.offset) {
                     break;
                  }

                  --last;
               }
            }

            this.size = this.offset;
      }
   }

   @Override
   public final boolean contains(Object element) {
      int end = this.size;
      switch(this.kind) {
         case 0:
            for(int i = this.offset; i < end; ++i) {
               if (Intrinsics.areEqual(this.backing.get(i), element)) {
                  return true;
               }
            }

            return false;
         default:
            for(int i = this.offset; i < end; ++i) {
               if (Intrinsics.areEqual(this.backing.get(i), element)) {
                  return true;
               }
            }

            return false;
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      switch(this.kind) {
         case 0:
            elements.getClass();
            for(Object element : elements) {
               if (!this.contains(element)) {
                  return false;
               }
            }

            return true;
         default:
            for(Object element : elements) {
               if (!this.contains(element)) {
                  return false;
               }
            }

            return true;
      }
   }

   @Override
   public final Object get(int index) {
      switch(this.kind) {
         case 0:
            Objects.checkIndex(index, this.size());
            return this.backing.get(index + this.offset);
         default:
            Objects.checkIndex(index, this.size());
            return this.backing.get(index + this.offset);
      }
   }

   @Override
   public final int indexOf(Object element) {
      int end = this.size;
      switch(this.kind) {
         case 0:
            for(int i = this.offset; i < end; ++i) {
               if (Intrinsics.areEqual(this.backing.get(i), element)) {
                  return i - this.offset;
               }
            }

            return -1;
         default:
            for(int i = this.offset; i < end; ++i) {
               if (Intrinsics.areEqual(this.backing.get(i), element)) {
                  return i - this.offset;
               }
            }

            return -1;
      }
   }

   @Override
   public final boolean isEmpty() {
      switch(this.kind) {
         case 0:
            return this.size == this.offset;
         default:
            return this.size == this.offset;
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
         case 0:
            return (Iterator)(new WrappedListIterator((List)this, 0, (byte)0));
         default:
            return (Iterator)(new WrappedListIterator((List)this, 0, (byte)1));
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      int i;
      switch(this.kind) {
         case 0:
            i = this.size - 1;
            if (this.offset <= i) {
               for(; !Intrinsics.areEqual(this.backing.get(i), element); --i) {
                  if (i == this.offset) {
                     return -1;
                  }
               }

               return i - this.offset;
            }

            return -1;
         default:
            i = this.size - 1;
            if (this.offset <= i) {
               for(; !Intrinsics.areEqual(this.backing.get(i), element); --i) {
                  if (i == this.offset) {
                     return -1;
                  }
               }

               return i - this.offset;
            }

            return -1;
      }
   }

   @Override
   public final ListIterator listIterator() {
      switch(this.kind) {
         case 0:
            return new WrappedListIterator((List)this, 0, (byte)0);
         default:
            return new WrappedListIterator((List)this, 0, (byte)1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      int end = this.size;
      switch(this.kind) {
         case 0:
            for(int i = this.offset; i < end; ++i) {
               if (Intrinsics.areEqual(this.backing.get(i), element)) {
                  this.backing.remove(i);
                  --this.size;
                  return true;
               }
            }

            return false;
         default:
            for(int i = this.offset; i < end; ++i) {
               if (Intrinsics.areEqual(this.backing.get(i), element)) {
                  this.backing.remove(i);
                  --this.size;
                  return true;
               }
            }

            return false;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      int previousEnd;
      switch(this.kind) {
         case 0:
            elements.getClass();
            previousEnd = this.size;
            // Removes every occurrence of each element given.
            for(Object element : elements) {
               // Each call rescans from offset, and the loop stops once no match remains.
               while(this.remove(element)) {
               }
            }

            return previousEnd != this.size;
         default:
            previousEnd = this.size;
            for(Object element : elements) {
               while(this.remove(element)) {
               }
            }

            return previousEnd != this.size;
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      int previousEnd;
      int i;
      switch(this.kind) {
         case 0:
            elements.getClass();
            previousEnd = this.size;
            i = previousEnd - 1;
            if (this.offset <= i) {
               while(true) {
                  if (!elements.contains(this.backing.get(i))) {
                     this.backing.remove(i);
                     --this.size;
                  }

                  if (i == this.offset) {
                     break;
                  }

                  --i;
               }
            }

            return previousEnd != this.size;
         default:
            previousEnd = this.size;
            i = previousEnd - 1;
            if (this.offset <= i) {
               while(true) {
                  if (!elements.contains(this.backing.get(i))) {
                     this.backing.remove(i);
                     --this.size;
                  }

                  if (i == this.offset) {
                     break;
                  }

                  --i;
               }
            }

            return previousEnd != this.size;
      }
   }

   @Override
   public final Object set(int index, Object element) {
      switch(this.kind) {
         case 0:
            Objects.checkIndex(index, this.size());
            return this.backing.set(index + this.offset, element);
         default:
            Objects.checkIndex(index, this.size());
            return this.backing.set(index + this.offset, element);
      }
   }

   @Override
   public final int size() {
      switch(this.kind) {
         case 0:
            return this.size - this.offset;
         default:
            return this.size - this.offset;
      }
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      switch(this.kind) {
         case 0:
            Objects.checkFromToIndex(fromIndex, toIndex, this.size());
            return new WrappedList((List)this, fromIndex, toIndex, (byte)0);
         default:
            Objects.checkFromToIndex(fromIndex, toIndex, this.size());
            return new WrappedList((List)this, fromIndex, toIndex, (byte)1);
      }
   }

   @Override
   public final Object[] toArray(Object[] array) {
      switch(this.kind) {
         case 0:
            array.getClass();
            return CollectionToArray.toArray(this, array);
         default:
            return CollectionToArray.toArray(this, array);
      }
   }

   @Override
   public final Object[] toArray() {
      switch(this.kind) {
         case 0:
            return CollectionToArray.toArray(this);
         default:
            return CollectionToArray.toArray(this);
      }
   }

   @Override
   public final ListIterator listIterator(int index) {
      switch(this.kind) {
         case 0:
            return new WrappedListIterator((List)this, index, (byte)0);
         default:
            return new WrappedListIterator((List)this, index, (byte)1);
      }
   }

   @Override
   public final boolean add(Object element) {
      switch(this.kind) {
         case 0:
            this.backing.add(this.size++, element);
            return true;
         default:
            this.backing.add(this.size++, element);
            return true;
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      switch(this.kind) {
         case 0:
            elements.getClass();
            this.backing.addAll(this.size, elements);
            this.size = elements.size() + this.size;
            return elements.size() > 0;
         default:
            this.backing.addAll(this.size, elements);
            int added = elements.size();
            this.size += added;
            return added > 0;
      }
   }

   @Override
   public final Object remove(int index) {
      Object removed;
      switch(this.kind) {
         case 0:
            Objects.checkIndex(index, this.size());
            removed = this.backing.remove(index + this.offset);
            --this.size;
            return removed;
         default:
            Objects.checkIndex(index, this.size());
            removed = this.backing.remove(index + this.offset);
            --this.size;
            return removed;
      }
   }
}
