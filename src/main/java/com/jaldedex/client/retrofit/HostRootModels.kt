package com.jaldedex.client.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Bodies, replies and path names of the host-root endpoints of ClientRetrofitService ("/requests",
// "/social", "/users", ...). Nothing in the app calls those endpoints or reads these types, so they
// carry no fields.

class AuthorizeTokenRequest
class CreateStripeEphemeralKeyRequest
class SendEditUserResponsivenessReview
class SetRequestStatusRequest
class RequestActionCodeRequest
class AddRequestMessageRequest
class SetRequestTagPlanPaymentRequest
class SetUserPaymentMethodRequest
class SetSocialPostUserCommentRequest
class SetTagsPlanPaymentRequest
class SetUserBalanceTokenExchangeRequest
class MarketplaceChatActionRequest
class AddMarketplaceMessageRequest
class MarketplaceMessageActionRequest
class SetUserConfirmRequestSaveRequest
class SetUserStripeEphemeralKeyRequest
class SetWithdrawRequestRequest
class ShareReferralCodeRequest
class VerifyAppRequest

class Token
class UserParsedBalance
class UserPaymentMethod

class User {
    object URLParam {
        const val ID = "id"
    }
}

@Parcelize
class UserResponsivenessReview : Parcelable {
    object URLParam {
        const val ID = "id"
    }
}

class UserStripeEphemeralKey {
    object URLParam {
        const val APP_VERSION = "app_version"
    }
}

class UserBalanceRequest {
    object URLParam {
        const val ID = "id"
    }
}
