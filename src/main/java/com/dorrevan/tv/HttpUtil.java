/*
 * Blocking HTTP helpers that send a GET, with or without a query string, or a form POST, and
 * return the whole response body as one String. Each sets the same request headers, reads the body
 * line by line and joins the lines with no separators. On any exception a helper prints it and
 * returns what was read so far, often "", so callers cannot tell a failure from an empty body. The
 * threads in this package call them off the UI thread.
 */
package com.dorrevan.tv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpUtil {
	
	public static String fetchUrl(String url){
		String result = "";
		BufferedReader in = null;
		try {
				URL realUrl = new URL(url);
				URLConnection conn = realUrl.openConnection();
				conn.setRequestProperty("accept", "*/*");
				conn.setRequestProperty("connection", "Keep-Alive");
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
				conn.connect();
				// The header fields are only printed to standard output and don't affect the
				// result.
				Map<String, List<String>> map = conn.getHeaderFields();
				for (String key : map.keySet()) {
					System.out.println(key + "--->" + map.get(key));
				}

				in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line = "";
				while ((line = in.readLine()) != null) {
					// Line breaks are dropped, so lines "{" and "}" give "{}". Each += copies the
					// whole result so far.
					result += line;
				}

		} catch (Exception e) {
			System.out.println("数据处理异常!" + e);
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return result;
	}
	
	public static String fetchUrlWithParams(String mainUrl, String params){
		String result = "";
		BufferedReader in = null;
		try {
				// params is appended exactly as given, so the caller must URL-encode it. An empty
				// params still adds "?".
				String reqUrl = mainUrl + "?" + params;
				URL realUrl = new URL(reqUrl);
				URLConnection conn = realUrl.openConnection();
				conn.setRequestProperty("accept", "*/*");
				conn.setRequestProperty("connection", "Keep-Alive");
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
				conn.connect();
				Map<String, List<String>> map = conn.getHeaderFields();
				for (String key : map.keySet()) {
					System.out.println(key + "--->" + map.get(key));
				}

				in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line = "";
				while ((line = in.readLine()) != null) {
					result += line;
				}

		} catch (Exception e) {
			System.out.println("数据处理异常!" + e);
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return result;
	}
	
	public static String postForm(String url, String postdata) {
		String result = "";
		PrintWriter out = null;
		BufferedReader in = null;
		try {
			URL realUrl = new URL(url);
			URLConnection conn = realUrl.openConnection();
			conn.setRequestProperty("accept", "*/*");
			conn.setRequestProperty("connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
			// Enabling output lets the request carry a body, which URLConnection sends as a POST.
			conn.setDoOutput(true);
			conn.setDoInput(true);

			// The body is written with the platform default charset, and this code sets no
			// Content-Type.
			out = new PrintWriter(conn.getOutputStream());
			out.print(postdata);
			out.flush();
			
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line = "";
			while ((line = in.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			System.out.println("数据处理异常!" + e);
			e.printStackTrace();
		} finally {
			// The writer is closed before the reader. Either one is still null if the URL or the
			// connection failed first.
			if (out != null) {
				out.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return result;
	}

}
