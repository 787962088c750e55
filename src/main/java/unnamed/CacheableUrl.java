/*
 * Wraps an image address, given either as a URL or as a string, together with request headers, so
 * it can act as a Glide cache key and supply the encoded URL to fetch. Equality and hashing use
 * the string form plus the headers, while the disk cache digest uses only the string form's bytes.
 * The encoded string, parsed URL, key bytes and hash are each computed on first use and then
 * reused.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class CacheableUrl implements Key {

  /**
   * Characters Uri.encode leaves as they are besides letters and digits; since '%' is listed,
   * existing escapes such as %20 pass through unchanged, while a space becomes %20.
   */
  private static final String SAFE_CHARACTERS = "@#&=*+-_.,:!?()/~'%;$";

  @Nullable private final URL url;
  @Nullable private final String stringUrl;
  private final Headers headers;
  @Nullable private volatile byte[] cacheKeyBytes;
  @Nullable private String encodedUrl;
  @Nullable private URL parsedUrl;
  private int cachedHash;

  public CacheableUrl(URL url) {
    this(url, Headers.DEFAULT);
  }

  public CacheableUrl(String url) {
    this(url, Headers.DEFAULT);
  }

  public CacheableUrl(URL url, Headers headers) {
    this.url = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  public CacheableUrl(String url, Headers headers) {
    this.url = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  private String buildEncodedUrl() {
    // Encoding runs once; a string given to the constructor is used, otherwise the URL's toString
    // is encoded.
    if (TextUtils.isEmpty(encodedUrl)) {
      String unsafeCharacters = stringUrl;
      if (TextUtils.isEmpty(unsafeCharacters)) {
        unsafeCharacters = Preconditions.checkNotNull(url).toString();
      }
      encodedUrl = Uri.encode(unsafeCharacters, SAFE_CHARACTERS);
    }
    return encodedUrl;
  }

  private URL getParsedUrl() throws MalformedURLException {
    if (parsedUrl == null) {
      parsedUrl = new URL(buildEncodedUrl());
    }
    return parsedUrl;
  }

  private byte[] getCacheKeyBytes() {
    if (cacheKeyBytes == null) {
      cacheKeyBytes = getStringUrl().getBytes(CHARSET);
    }
    return cacheKeyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CacheableUrl) {
      CacheableUrl other = (CacheableUrl) o;
      return getStringUrl().equals(other.getStringUrl()) && headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed; a URL string hash h and headers hash k give 31*h +
    // k.
    if (cachedHash == 0) {
      cachedHash = getStringUrl().hashCode();
      cachedHash = 31 * cachedHash + headers.hashCode();
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    return getStringUrl();
  }

  public String getStringUrl() {
    return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the URL string feeds the digest, so two instances that differ only in headers produce
    // the same disk key.
    messageDigest.update(getCacheKeyBytes());
  }

  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  public String getEncodedUrl() {
    return buildEncodedUrl();
  }

  public URL toUrl() throws MalformedURLException {
    return getParsedUrl();
  }

}
