package unnamed

import com.google.firebase.firestore.FirebaseFirestore

/** The Firestore side of shared-budget record sync: budgets/{id}/{collection}/{record}. */
class BudgetRecordRemote(@JvmField val firestore: FirebaseFirestore)
