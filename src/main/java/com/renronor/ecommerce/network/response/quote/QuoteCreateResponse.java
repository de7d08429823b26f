/*
 * Carries the result of creating a quote: a general error code and message, a separate upload
 * error code and message, and the web quote id. Each is a public string with a getter and setter
 * that pass the value through unchanged.
 */
package com.renronor.ecommerce.network.response.quote;

public class QuoteCreateResponse {
	
	public String errorCode;
	/**
	 * Nothing here ties this id to the error fields, so it may be set or null whatever they hold.
	 */
	public String webQuoteId;
	public String errorMessage;
	public String uploadErrorCode;
	public String uploadErrorMessage;
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public String getWebQuoteId() {
		return webQuoteId;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public String getUploadErrorCode()
	{
		return uploadErrorCode;
	}
	public String getUploadErrorMessage() 
	{
		return uploadErrorMessage;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	public void setWebQuoteId(String webQuoteId) {
		this.webQuoteId = webQuoteId;
	}
	
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public void setUploadErrorCode(String uploadErrorCode)
	{
		this.uploadErrorCode = uploadErrorCode;
	}
	

	public void setUploadErrorMessage(String uploadErrorMessage) 
	{
		this.uploadErrorMessage = uploadErrorMessage;
	}

}
