/*
 * Base for an HTTP request with a changeable target URL: subclasses supply the body text and
 * response parsing, and the method defaults to POST.
 */
package u.support;

import org.json.JSONObject;

public abstract class HttpRequest {
	protected static String postMethod = "POST";
	protected static String getMethod = "GET";	
	protected String url;
	
	public HttpRequest(String url) {
		this.url = url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public abstract String getBody();
	
	public abstract JSONObject parseResponse();
	
	/**
	 * Returns the POST constant; a subclass overrides this to send another method.
	 */
	protected String getMethod() {
		return postMethod; 
	}
	
	public String getUrl() {
		return url;
	}
	
}
