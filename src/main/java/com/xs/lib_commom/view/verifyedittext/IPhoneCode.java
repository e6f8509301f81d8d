package com.xs.lib_commom.view.verifyedittext;

/**
 * A view taking a code of fixed length, digit by digit.
 */
public interface IPhoneCode {

    void setOnVCodeCompleteListener(OnVCodeInputListener listener);

    /**
     * Replaces the entered code; "" clears it.
     */
    void setText(String text);

    interface OnVCodeInputListener {
        /**
         * Called when the last digit is entered.
         */
        void vCodeComplete(String verificationCode);

        /**
         * Called on every change that leaves the code short.
         */
        void vCodeIncomplete(String verificationCode);
    }
}
