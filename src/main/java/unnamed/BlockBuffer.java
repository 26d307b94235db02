/*
 * Collects blocks for a later batch run and reserves room for their data. append records each
 * block and grows three arrays: blocks by one slot, blockLengths by the block's intArgs, and
 * payloads by its objectArgs, while totalLength and usedSlots track how much of the last two is
 * claimed. writeTo walks the blocks in append order through a BlockCursor that carries running int
 * and object offsets. reset then rewinds the counters so the same arrays are reused.
 */
package unnamed;

import java.util.Arrays;

public final class BlockBuffer extends AbstractBuffer {
   public Object[] payloads;
   public int[] blockLengths;
   /**
    * Count of appended blocks; writeTo only reads entries of blocks below it.
    */
   public int size;
   public Block[] blocks;
   public int usedSlots;
   public int totalLength;

   public BlockBuffer() {
      this.blocks = new Block[16];
      this.blockLengths = new int[16];
      this.payloads = new Object[16];
   }

   public final void append(Block block) {
      if (this.size == this.blocks.length) {
         // Grows by the current size, capped at 1024 extra slots: 16 becomes 32, while 4096
         // becomes 5120.
         Block[] grownBlocks = new Block[this.size + Math.min(this.size, 1024)];
         System.arraycopy(this.blocks, 0, grownBlocks, 0, this.size);
         this.blocks = grownBlocks;
      }

      int requiredLength = this.totalLength;
      int newLength = block.intArgs;
      int objectArgs = block.objectArgs;
      requiredLength += newLength;
      if (requiredLength > this.blockLengths.length) {
         newLength = this.blockLengths.length;
         // Same growth rule, but never below the required length. With 16 ints and totalLength 10,
         // a block with intArgs 20 needs 30 and gets 32; one with intArgs 100 needs 110 and gets
         // exactly 110.
         int grownLength = newLength + Math.min(newLength, 1024);
         newLength = grownLength;
         if (grownLength < requiredLength) {
            newLength = requiredLength;
         }

         int[] grownLengths = new int[newLength];
         ArrayHelpers.copyInto(0, 0, this.blockLengths.length, this.blockLengths, grownLengths);
         this.blockLengths = grownLengths;
      }

      requiredLength = this.usedSlots + objectArgs;
      if (requiredLength > this.payloads.length) {
         int slotCount = this.payloads.length;
         newLength = slotCount + Math.min(slotCount, 1024);
         slotCount = newLength;
         if (newLength < requiredLength) {
            slotCount = requiredLength;
         }

         Object[] grownPayloads = new Object[slotCount];
         System.arraycopy(this.payloads, 0, grownPayloads, 0, this.payloads.length);
         this.payloads = grownPayloads;
      }

      this.blocks[this.size++] = block;
      this.totalLength += block.intArgs;
      this.usedSlots += objectArgs;
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   public final void reset() {
      this.size = 0;
      this.totalLength = 0;
      // Only payload slots from 0 to usedSlots are nulled, so no object from the last run stays
      // reachable from the buffer.
      Arrays.fill(this.payloads, 0, this.usedSlots, null);
      this.usedSlots = 0;
   }

   public final void writeTo(WriteContext writeContext, SymbolProcessor symbolProcessor, SourceText sourceString, BlockHashes blockHashes) {
      if (this.size != 0) {
         BlockCursor cursor = new BlockCursor(this);
         BlockBuffer buffer = (BlockBuffer) cursor.buffer;

         while (true) {
            Block block = buffer.blocks[cursor.index];
            TraceInfo traceInfo = block.traceInfo(cursor);

            try {
               block.execute(cursor, writeContext, symbolProcessor, sourceString, blockHashes);
            } catch (Throwable error) {
               // Trace details are attached only when blockHashes is given. The error is then
               // rethrown, so the reset call at the end is not reached and the counters keep their
               // values.
               if (blockHashes != null) {
                  ErrorContexts.attach(error, new Callback3(traceInfo, symbolProcessor, blockHashes, (byte) 17));
               }

               throw error;
            }

            int index = cursor.index;
            int count = buffer.size;
            // The index is read back after execute, so a block that moves the cursor changes what
            // runs next. Stopping here keeps the read below within size.
            if (index >= count) {
               break;
            }

            // Offsets advance by the counts of the block at the cursor index before stepping on.
            // When execute leaves the index alone, they therefore equal the sums of intArgs and
            // objectArgs of every block before the one that runs next.
            Block next = buffer.blocks[index];
            cursor.intOffset += next.intArgs;
            cursor.objectOffset += next.objectArgs;
            index++;
            cursor.index = index;
            if (index >= count) {
               break;
            }
         }
      }

      this.reset();
   }
}
