/*
 * Mutation that cannot be applied: both a and b stop with a failure saying it is only for
 * transactions, and d returns null. Equality, hash and text delegate to e, f and g, and equality
 * also requires the same class.
 */
package unnamed;

public final class VerifyMutation extends Mutation {
   public VerifyMutation(DocumentPath key, WriteCondition condition) {
      super(key, condition);
   }

   @Override
   public final FieldSet a(DocumentState document, FieldSet previousMask, WriteTime localWriteTime) {
      CommonUtils.fail("VerifyMutation should only be used in Transactions.");
      // throw null ends the method for the compiler; if fail ever returns, a NullPointerException
      // is thrown instead.
      throw null;
   }

   @Override
   public final void b(DocumentState document, WriteResult result) {
      CommonUtils.fail("VerifyMutation should only be used in Transactions.");
      throw null;
   }

   @Override
   public final FieldSet d() {
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else {
         return o != null && this.getClass() == o.getClass()?this.e((VerifyMutation)o):false;
      }
   }

   @Override
   public final int hashCode() {
      return this.f();
   }

   @Override
   public final String toString() {
      return "VerifyMutation{" + this.g() + "}";
   }
}
