/*
 * Groups status enums whose codes are ints or strings, plus a map from point status codes to
 * names. The map is an instance field filled in init, so each LoyaltyConstants object builds its
 * own copy.
 */
package com.evtatia.rewards.constants

class LoyaltyConstants {

    enum class LoyaltyRegistrationStatus(val status: Int)  { NOT_JOINED(-2), PENDING(0), JOINED(1), NOT_APPROVED(2), BANNED(-1);  }
    enum class RedemptionMode (val status: Int) {NA(0), WALLET(1), GIFT_WALLET(2), WHITE_GOODS(3), UPI(4), BANK_ACCOUNT(5);  }
    enum class DocumentType(val status: String){DOCUMENT_APPROVAL_REQRUIED("1"),DOCUMENT_REQUIRED_AUTO_APPROVAL("2"),NO_DOCUMENT_AUTO_APPROVAL("3");  }


    // Contains point status mapping
    internal var pointStatusMap = HashMap<Int, String>()

    /**
     * Codes run from -2 to 2. A lookup of any other code returns null.
     */
    init {
        pointStatusMap[-1] = "NotRequested"
        pointStatusMap[0] = "Pending"
        pointStatusMap[1] = "Approved"
        pointStatusMap[2] = "NotApproved"
        pointStatusMap[-2] = "Unknown"
    }

}
