/*
 * Stores and reads string values encrypted with Crypto's default key, either in Android
 * SharedPreferences (the overloads taking a Context) or in a JSON object of key to ciphertext that
 * SettingsReader returns for a name (the name-only overloads, which serialize on the class lock).
 * Readers return null on missing arguments, empty stored values or any thrown error, so callers
 * cannot tell absence from failure.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import util.Crypto;
import util.StringUtil;

import storage.ExternalStorage;
import storage.PreferencesWriter;
import storage.SettingsReader;

public class a_2
{
	public static String a(final android.content.Context context, final java.lang.String name, final java.lang.String key)
	{
		String value = null;
		if (context == null || StringUtil.isEmpty(name) ||
			StringUtil.isEmpty(key)) {
			value = null;
		}
		else {
			try {
				// Mode 0 is Context.MODE_PRIVATE; the empty default on the next line sends a
				// missing key into the null branch, so absent and empty values both come back as
				// null.
				android.content.SharedPreferences sp = context.getSharedPreferences(name, 0);
				value = sp.getString(key, "");
				if (StringUtil.isEmpty(value)) {
					value = null;
				}
				else {
					value = Crypto.decrypt(Crypto.defaultKey(), value);
				}
			}
			catch (Throwable e){
				value = null;
			}
		}
		return value;
	}
	public static java.lang.String a(java.lang.String name, java.lang.String key) {
		synchronized (a_2.class)
		{
			String value = null;
			if (StringUtil.isEmpty(name) || StringUtil.isEmpty(key)) {
				value = null;
			}
			else {
				try {
					String content = SettingsReader.read(name);
					if (StringUtil.isEmpty(content)) {
						value = null;
					}
					else {
						// JSONObject.getString throws when the key is absent, and the catch below
						// turns that into null, as it does for unparsable content or a failed
						// decryption.
						value = new JSONObject(content).getString(key);
						if (StringUtil.isEmpty(value)) {
							value = null;
						}
						else
						{
							value = Crypto.decrypt(Crypto.defaultKey(), value);
						}
					}
				}
				catch (Throwable e) {
					value = null;
				}
			}
			return value;
		}
	}
	public static void a(android.content.Context context, java.lang.String name, java.lang.String key, java.lang.String value)
	{
		if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(key) && context != null)
		{
			try {
				// The single-entry map goes to PreferencesWriter under the given file name; if
				// encryption or the write throws, the error is dropped and the caller gets no
				// signal.
				HashMap values = new HashMap();
				String encrypted = Crypto.encrypt(Crypto.defaultKey(), value);
				values.put(key, encrypted);
				PreferencesWriter.write(context, name, values);
			}
			catch (Throwable e) {
			}
		}
	}
	public static void a(java.lang.String name, java.lang.String key, java.lang.String value){
		synchronized (a_2.class) {
			if (!StringUtil.isEmpty(name)) {
				if (!StringUtil.isEmpty(key))
				{
					JSONObject jobject = null;
					try {
						String stored = SettingsReader.read(name);
						jobject = new JSONObject();
						// Empty stored content keeps the fresh empty object, and content that
						// fails to parse is replaced by one, so earlier keys under this name are
						// discarded instead of raising an error.
						if (StringUtil.isNotEmpty(stored)) {
							try {
								jobject = new JSONObject(stored);
							}
							catch (Exception e) {
								jobject = new JSONObject();
							}
						}
						String encrypted = Crypto.encrypt(Crypto.defaultKey(), value);
						jobject.put(key, encrypted);
						stored = jobject.toString();
						try {
							System.clearProperty(name);
						}
						catch (Throwable e) {
						}
						if (ExternalStorage.isAvailable())
						{
							// The path is relative to the external storage root, and the file is
							// deleted only when it exists as a regular file; any exception there
							// is ignored.
							String path = ".SystemConfig" + File.separator + name;
							try {
								if (ExternalStorage.isAvailable()) {
									File file = new File(Environment.getExternalStorageDirectory(), path);
									if (file.exists() && file.isFile()) {
										file.delete();
									}
								}
							}
							catch (Exception e) {
							}
						}
					}
					catch (Throwable e) {
					}
				}
			}
		}
	}
}
