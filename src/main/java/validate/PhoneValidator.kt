package validate

/**
 * Mainland mobile numbers: 11 digits, starting with 1 and a second digit from 3 to 9.
 */
object PhoneValidator {
    private val phonePattern = Regex("^1[3-9]\\d{9}$")

    fun isPhoneNumber(phone: String?): Boolean = phone != null && phonePattern.matches(phone)
}
