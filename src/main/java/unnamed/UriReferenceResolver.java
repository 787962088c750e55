/*
 * Resolves a reference URI string against a base URI string in the manner of RFC 3986 reference
 * resolution, working on character offsets. parseUriIndices splits a string into four offsets.
 * resolveUriString picks a case from the reference's offsets and copies the needed prefix of the
 * base plus the reference into a StringBuilder. removeDotSegments then collapses "." and ".."
 * segments in place.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class UriReferenceResolver {

    /**
     * The four slots of the array from parseUriIndices hold the colon offset or -1, the end of the
     * authority (start of the path), the start of the query, and the start of the fragment.
     */
    private static final int SCHEME_INDEX = 0;
    private static final int AUTHORITY_INDEX = 1;
    private static final int QUERY_INDEX = 2;
    private static final int PATH_END_INDEX = 3;
    private static final int ARRAY_SIZE = 4;

    private UriReferenceResolver() {

    }

    /**
     * 返回每个URI部分的起始位置的索引。数组中的条目2包含URI路径将结束的偏移量（和查询字符串的开始位置）。
     * 条目3包含片段的起始位置（没有片段时为字符串长度）
     */
    private static int[] parseUriIndices(final String uriString) {
        final int[] indices = new int[ARRAY_SIZE];
        // For null or empty input only the scheme slot is set, giving {-1, 0, 0, 0}.
        if (TextUtils.isEmpty(uriString)) {
            indices[SCHEME_INDEX] = -1;
            return indices;
        }
        final int length = uriString.length();
        int pathEnd = uriString.indexOf('#');
        if (pathEnd == -1) {
            pathEnd = length;
        }
        int pathStart = uriString.indexOf('?');
        // A '?' after '#' belongs to the fragment, so the query start falls back to the fragment
        // start.
        if (pathStart == -1 || pathStart > pathEnd) {
            pathStart = pathEnd;
        }

        // A scheme separator must come before the first '/' and before the query.
        final int endIndex = uriString.indexOf('/');
        final int schemeLimit = (endIndex == -1 || endIndex > pathStart) ? pathStart : endIndex;

        int schemeIndex = uriString.indexOf(':');
        if (schemeIndex > schemeLimit) {
            schemeIndex = -1;
        }
        final boolean hasAuthority = ((schemeIndex + 2) < pathStart)
                && (uriString.charAt(schemeIndex + 1) == '/')
                && (uriString.charAt(schemeIndex + 2) == '/');
        int authorityIndex;
        if (hasAuthority) {
            authorityIndex = uriString.indexOf('/', schemeIndex + 3);
            if (authorityIndex == -1 || authorityIndex > pathStart) {
                authorityIndex = pathStart;
            }
        } else {
            authorityIndex = schemeIndex + 1;
        }
        indices[SCHEME_INDEX] = schemeIndex;
        indices[AUTHORITY_INDEX] = authorityIndex;
        indices[QUERY_INDEX] = pathStart;
        indices[PATH_END_INDEX] = pathEnd;
        return indices;
    }

    /**
     * 使用参考解析算法，将引用URI相对于基础URI解析。
     *
     * @param baseUri The Base URI.
     * @param referenceUri The Reference URI to resolve.
     */
    public static Uri resolveUri(@Nullable final String baseUri, @Nullable final String referenceUri) {
        return Uri.parse(resolveUriString(baseUri, referenceUri));
    }

    /**
     * Edits uri in place between offset and limit, shrinking limit by each deletion so it still
     * marks the path end, and returns the whole buffer.
     */
    private static String removeDotSegments(final StringBuilder uri, int offset, int limit) {
        if (offset >= limit) {
            return uri.toString();
        }
        if (uri.charAt(offset) == '/') {
            // Skip the leading '/'.
            offset++;
        }

        // index scans for the '/' that ends the segment starting at segmentStart.
        int index = offset;
        int segmentStart = index;
        while (index <= limit) {
            final int nextSegmentStart;
            if (index == limit) {
                nextSegmentStart = index;
            } else {
                if (uri.charAt(index) != '/') {
                    index++;
                    continue;
                }
                nextSegmentStart = index + 1;
            }

            // A "." segment is removed with its trailing slash while segmentStart stays put, so
            // the next segment is scanned from the same spot.
            if ((index == (segmentStart + 1))
                    && (uri.charAt(segmentStart) == '.')) {
                // Delete '.'
                uri.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                // For "/a/b/../c" at "..", segmentStart moves from 5 back to 3 and the last '/' at
                // or before 3 is at 2. So "b/../" at 3..8 is deleted, leaving "/a/c" with limit 4.
                if ((index == (segmentStart + 2))
                        && (uri.charAt(segmentStart) == '.')
                        && (uri.charAt(segmentStart + 1) == '.')) {
                    // Delete preceding segment, if one exists.
                    segmentStart -= 2;
                    // Find the segment boundary to the left of segmentStart.
                    index = uri.lastIndexOf("/", segmentStart) + 1;
                    // Clamping to offset keeps a ".." from deleting the leading slash or anything
                    // before the path.
                    final int deleteStart = (index > offset) ? index : offset;
                    uri.delete(deleteStart, nextSegmentStart);
                    limit -= nextSegmentStart - deleteStart;
                } else {
                    index++;
                }
                segmentStart = index;
            }
            index = segmentStart;
        }
        return uri.toString();
    }

    /**
     * 返回给定URI是否包含一个scheme
     */
    public static boolean hasScheme(@Nullable final String uri) {
        return uri != null && parseUriIndices(uri)[SCHEME_INDEX] != -1;
    }


    /**
     * Copies each other key's values back onto a cleared query, so every occurrence of the named
     * parameter is dropped and repeated values of other keys are kept.
     */
    public static Uri removeQueryParameter(final Uri uri, final String queryParameterName) {
        final Uri.Builder uriBuilder = uri.buildUpon();
        uriBuilder.clearQuery(); // Clears query params only.
        for (final String key : uri.getQueryParameterNames()) {
            if (!key.equals(queryParameterName)) {
                for (final String value : uri.getQueryParameters(key)) {
                    uriBuilder.appendQueryParameter(key, value);
                }
            }
        }
        return uriBuilder.build();
    }


    public static String resolveUriString(@Nullable String baseUri, @Nullable String referenceUri) {
        final StringBuilder uri = new StringBuilder();

        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }

        // Split the reference URI.
        final int[] refIndices = parseUriIndices(referenceUri);
        // A reference with a scheme is already absolute, so it is returned with only its path
        // cleaned.
        if (refIndices[SCHEME_INDEX] != -1) {
            uri.append(referenceUri);
            return removeDotSegments(uri, refIndices[AUTHORITY_INDEX], refIndices[QUERY_INDEX]);
        }

        final int[] baseIndices = parseUriIndices(baseUri);

        // An empty or fragment-only reference keeps the base up to its fragment; for example, base
        // "a/b#x" with "#y" gives "a/b#y".
        if (refIndices[PATH_END_INDEX] == 0) {
            // The reference is empty or starts with a fragment.
            return uri.append(baseUri, 0, baseIndices[PATH_END_INDEX])
                    .append(referenceUri)
                    .toString();
        }
        if (refIndices[QUERY_INDEX] == 0) {
            // The reference starts with a query.
            return uri.append(baseUri, 0, baseIndices[QUERY_INDEX]).append(referenceUri).toString();
        }
        // Here the reference begins with "//". When the base has no scheme, baseLimit is 0 and
        // nothing of the base is copied.
        if (refIndices[AUTHORITY_INDEX] != 0) {
            // The reference has an authority, so just use the base scheme.
            final int baseLimit = baseIndices[SCHEME_INDEX] + 1; // Include ':'.
            return removeDotSegments(
                    uri.append(baseUri, 0, baseLimit).append(referenceUri),
                    baseLimit + refIndices[AUTHORITY_INDEX], baseLimit + refIndices[QUERY_INDEX]);
        }
        // Reached only when the reference is non-empty and its path starts at 0, so charAt(0) is
        // in range.
        if (referenceUri.charAt(refIndices[AUTHORITY_INDEX]) == '/') {
            // The reference path is absolute.
            return removeDotSegments(
                    uri.append(baseUri, 0, baseIndices[AUTHORITY_INDEX]).append(referenceUri),
                    baseIndices[AUTHORITY_INDEX],
                    baseIndices[AUTHORITY_INDEX] + refIndices[QUERY_INDEX]);
        }

        // The reference path is relative.
        if ((baseIndices[SCHEME_INDEX] + 2 < baseIndices[AUTHORITY_INDEX])
                && (baseIndices[AUTHORITY_INDEX] == baseIndices[QUERY_INDEX])) {
            // The base hierarchical part consists solely of an authority (which may be empty).
            // The reference hierarchical part needs to include a slash delimiter.
            final int baseLimit = baseIndices[AUTHORITY_INDEX];
            return removeDotSegments(
                    uri.append(baseUri, 0, baseLimit).append('/').append(referenceUri),
                    baseLimit, baseLimit + refIndices[QUERY_INDEX] + 1);
        }
        // Find the last slash in the base hierarchical part.
        final int baseFinalSlashIndex = baseUri.lastIndexOf('/', baseIndices[QUERY_INDEX] - 1);
        final int baseLimit = (baseFinalSlashIndex == -1) ? baseIndices[AUTHORITY_INDEX]
                : baseFinalSlashIndex + 1;
        return removeDotSegments(uri.append(baseUri, 0, baseLimit).append(referenceUri),
                baseIndices[AUTHORITY_INDEX], baseLimit + refIndices[QUERY_INDEX]);
    }
}
