/*
 * Models the result of a cart checkout: a top-level message plus a CheckoutSubmit that holds a
 * token, a web tracking number, its own message, a list of error messages and an Error with code
 * and text. The two message fields are separate, so a reader must check both.
 */
package com.renronor.ecommerce.network.response;

import java.util.List;

public class CartResponse {
    public CheckoutSubmit checkoutSubmit;

    public String message;

    public CheckoutSubmit getCheckoutSubmit ()
    {
        return checkoutSubmit;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setCheckoutSubmit (CheckoutSubmit checkoutSubmit)
    {
        this.checkoutSubmit = checkoutSubmit;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CartResponse, and code
     * outside it must create one as outer.new CheckoutSubmit().
     */
    public class CheckoutSubmit {
        public Error error;

        public String token;

        /**
         * Kept next to the single error object; nothing merges the list with error, so a failure
         * may appear in either one.
         */
        public List<String> errormsg;

        public String webtrackingNumber;

        public String message;

        public Error getError ()
        {
            return error;
        }

        public String getToken ()
        {
            return token;
        }

        public List<String> getErrormsg ()
        {
            return errormsg;
        }

        public String getWebtrackingNumber ()
        {
            return webtrackingNumber;
        }

        public String getMessage ()
        {
            return message;
        }

        public void setError (Error error)
        {
            this.error = error;
        }

        public void setToken (String token)
        {
            this.token = token;
        }

        public void setErrormsg (List<String> errormsg)
        {
            this.errormsg = errormsg;
        }

        public void setWebtrackingNumber (String webtrackingNumber)
        {
            this.webtrackingNumber = webtrackingNumber;
        }

        public void setMessage (String message)
        {
            this.message = message;
        }
    }
    /**
     * Inside CartResponse the simple name Error means this class, not java.lang.Error; code here
     * that needs the platform class must use its full name.
     */
    public class Error {
        public String errorMessage;

        public String errorCode;

        public String getErrorMessage ()
        {
            return errorMessage;
        }

        public String getErrorCode ()
        {
            return errorCode;
        }

        public void setErrorMessage (String errorMessage)
        {
            this.errorMessage = errorMessage;
        }

        public void setErrorCode (String errorCode)
        {
            this.errorCode = errorCode;
        }
    }
}
