package payment

/**
 * Alipay's answer to a payment (PayTask.payV2) read by its keys: resultStatus ("9000" paid,
 * "6001" cancelled by the user) and memo (what went wrong).
 */
class PayResult(raw: Map<String, String>?) {
    val resultStatus: String? = raw?.get("resultStatus")
    val memo: String? = raw?.get("memo")
}
