/*
 * Lists each reason a balance adjustment can carry, bound through Moshi's @Json names to the
 * lowercase snake_case strings used on the wire. Each constant holds two Android string resource
 * ids, key and value, whose resource names repeat the wire name after a shared prefix. When JSON
 * is decoded, the constant chosen is the one whose @Json name equals the incoming string. The
 * Kotlin constant name plays no part in that match.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

/*
* Reason of the balance adjustment
* */

enum class BalanceLogType(@StringRes val key: Int, @StringRes val value: Int) {
    @Json(name = "credit_plan_purchase")
    CREDIT_PLAN_PURCHASE(R.string.balance_log_type_key_credit_plan_purchase, R.string.balance_log_type_value_credit_plan_purchase),
    @Json(name = "credit_plan_gift_card")
    CREDIT_PLAN_GIFT_CARD(R.string.balance_log_type_key_credit_plan_gift_card, R.string.balance_log_type_value_credit_plan_gift_card),
    @Json(name = "email_verification_reward")
    EMAIL_VERIFICATION_REWARD(R.string.balance_log_type_key_email_verification_reward, R.string.balance_log_type_value_email_verification_reward),
    @Json(name = "lottery_ticket_purchase")
    LOTTERY_TICKET_PURCHASE(R.string.balance_log_type_key_lottery_ticket_purchase, R.string.balance_log_type_value_lottery_ticket_purchase),
    @Json(name = "lottery_prize")
    LOTTERY_PRIZE(R.string.balance_log_type_key_lottery_prize, R.string.balance_log_type_value_lottery_prize),
    @Json(name = "marketplace_new_listing")
    MARKETPLACE_NEW_LISTING(R.string.balance_log_type_key_marketplace_new_listing, R.string.balance_log_type_value_marketplace_new_listing),
    @Json(name = "marketplace_cancel_refund")
    MARKETPLACE_CANCEL_REFUND(R.string.balance_log_type_key_marketplace_cancel_refund, R.string.balance_log_type_value_marketplace_cancel_refund),
    @Json(name = "referrer_commission")
    REFERRER_COMMISSION(R.string.balance_log_type_key_referrer_commission, R.string.balance_log_type_value_referrer_commission),
    @Json(name = "referee_commission")
    REFEREE_COMMISSION(R.string.balance_log_type_key_referee_commission, R.string.balance_log_type_value_referee_commission),
    @Json(name = "referrer_registration_reward")
    REFERRER_REGISTRATION_REWARD(R.string.balance_log_type_key_referrer_registration_reward, R.string.balance_log_type_value_referrer_registration_reward),
    @Json(name = "referee_registration_reward")
    REFEREE_REGISTRATION_REWARD(R.string.balance_log_type_key_referee_registration_reward, R.string.balance_log_type_value_referee_registration_reward),
    @Json(name = "service_request_create")
    SERVICE_REQUEST_CREATE(R.string.balance_log_type_key_service_request_create, R.string.balance_log_type_value_service_request_create),
    @Json(name = "service_request_refund")
    SERVICE_REQUEST_REFUND(R.string.balance_log_type_key_service_request_refund, R.string.balance_log_type_value_service_request_refund),
    @Json(name = "service_request_comparison_report_create")
    SERVICE_REQUEST_COMPARISON_REPORT_CREATE(R.string.balance_log_type_key_service_request_comparison_report_create, R.string.balance_log_type_value_service_request_comparison_report_create),
    @Json(name = "task_completion_reward")
    TASK_COMPLETION_REWARD(R.string.balance_log_type_key_task_completion_reward, R.string.balance_log_type_value_task_completion_reward),
    @Json(name = "service_extra_service_insurance_refund")
    EXTRA_SERVICE_INSURANCE_REFUND(R.string.balance_log_type_key_extra_service_insurance_refund, R.string.balance_log_type_value_extra_service_insurance_refund),
    @Json(name = "service_extra_service_nft_certificate_refund")
    EXTRA_SERVICE_CERTIFICATE_REFUND(R.string.balance_log_type_key_extra_service_certificate_refund, R.string.balance_log_type_value_extra_service_certificate_refund),
    @Json(name = "service_extra_service_code_checking_refund")
    EXTRA_SERVICE_CODE_CHECKING_REFUND(R.string.balance_log_type_key_extra_service_code_checking_refund, R.string.balance_log_type_value_extra_service_code_checking_refund),
    @Json(name = "legit_tag_order")
    LEGIT_TAG_ORDER(R.string.balance_log_type_key_legit_tag_order, R.string.balance_log_type_value_legit_tag_order),
    @Json(name = "legit_tag_refund")
    LEGIT_TAG_REFUND(R.string.balance_log_type_key_legit_tag_refund, R.string.balance_log_type_value_legit_tag_refund),
    /**
     * OTHER matches only the literal string other. Nothing in this enum routes an unlisted wire
     * name to it.
     */
    @Json(name = "other")
    OTHER(R.string.balance_log_type_key_other, R.string.balance_log_type_value_other),
}
