/*
 * Stores Git objects as individual deflated files. Each object's header and content are compressed
 * into a temporary file in the object directory, and that file is then renamed atomically to the
 * path for its id. Byte arrays, and streams that fit the shared buffer, go through insertBuffer:
 * it hashes first and, without createDuplicate, skips all file writing for an object already
 * stored. Larger streams are hashed while they are written and checked afterwards in
 * validateInsert. One Deflater is reused for each object and released by close.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.file.StandardCopyOption;
import java.text.MessageFormat;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.errors.ObjectWritingException;
import org.eclipse.jgit.internal.storage.file.ObjectDirectory;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ConfigConstants;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.sha1.SHA1;

/**
 * Creates objects in a {@link ObjectDirectory}.
 */
public class LooseObjectInserter extends ObjectInserter {
	/** The {@link ObjectDirectory} associated with this inserter. */
	private final ObjectDirectory objectDatabase;

	/**
	 * Read once at construction; only its compression level is used, in newDeflaterStream.
	 */
	private final CoreConfig config;

	/**
	 * Read from core.fsyncobjectfiles, default false. When true, writes go through the file
	 * channel, and the channel is forced to disk before the temp file is handed on.
	 */
	private final boolean fsyncObjectFiles;

	/**
	 * Created lazily and reset for each object. Every stream from newDeflaterStream shares it, so
	 * two streams open at once would share one compressor state.
	 */
	private Deflater deflater;

	/**
	 * Create a new inserter for the database.
	 *
	 * @param objectDatabase the database to store objects to.
	 * @param cfg
	 *            configuration the core settings are read from.
	 */
	public LooseObjectInserter(final ObjectDirectory objectDatabase, final Config cfg) {
		this.objectDatabase = objectDatabase;
		this.config = cfg.get(CoreConfig.KEY);
		this.fsyncObjectFiles = cfg.getBoolean(ConfigConstants.CONFIG_CORE_SECTION, "fsyncobjectfiles", false);
	}

	/**
	 * The message gives how many bytes were still expected, for example 100 when a 500-byte
	 * object's stream ended after 400.
	 */
	private static EOFException newEOFException(long need) {
		return new EOFException(MessageFormat.format(SettingsHolder.getInstance().unexpectedEndOfInput, need));
	}

	/**
	 * The id is computed from the bytes before any I/O, so an existing object costs only a lookup.
	 * createDuplicate writes a new loose file even when the object is already stored elsewhere.
	 */
	private ObjectId insertBuffer(final int type, final byte[] data, final int off, final int len, final boolean createDuplicate) throws IOException {
		ObjectId id = idFor(type, data, off, len);
		if (createDuplicate || !objectDatabase.has(id)) {
			File tmp = writeTempFile(type, data, off, len);
			return validateInsert(tmp, id, createDuplicate);
		}
		return id;
	}

	private File writeTempFile(final int type, final byte[] data, final int off, final int len)
			throws IOException {
		File tmp = createTempFile();
		// Cleared only after the deflated content is complete, so an exception at any step deletes
		// the half-written temp file in the outer finally.
		boolean delete = true;
		try {
			try (FileOutputStream fOut = new FileOutputStream(tmp)) {
				try {
					DeflaterOutputStream cOut = newDeflaterStream(fsyncObjectFiles ? Channels.newOutputStream(fOut.getChannel())
						: fOut);
					writeHeader(cOut, type, len);
					cOut.write(data, off, len);
					cOut.finish();
				} finally {
					// Inside finally, so the channel is forced to disk before the stream closes,
					// even when writing threw.
					if (fsyncObjectFiles) {
						fOut.getChannel().force(true);
					}
				}
				delete = false;
				return tmp;
			}
		} finally {
			if (delete) {
				FileUtils.delete(tmp, 2);
			}
		}
	}

	/**
	 * Unlike writeTempFile, the id is not known beforehand. The digest collects header and content
	 * as they are written, so md holds the object's id once the loop ends.
	 */
	private File streamToTempFile(final SHA1 md, final int type, final long len, final InputStream in) throws IOException {
		File tmp = createTempFile();
		boolean delete = true;
		try {
			try (FileOutputStream fOut = new FileOutputStream(tmp)) {
				try {
					DeflaterOutputStream cOut = newDeflaterStream(fsyncObjectFiles ? Channels.newOutputStream(fOut.getChannel())
						: fOut);
					// Placed in front of the deflater, so the digest sees the uncompressed header
					// and content, which is what a Git object id is computed over.
					HashingOutputStream dOut = new HashingOutputStream(cOut, md);
					writeHeader(dOut, type, len);
					byte[] buf = buffer();
					long remaining = len;
					while (remaining > 0) {
						// Asks for at most the smaller of the bytes remaining and the buffer size.
						// So the int cast cannot overflow, and no byte past len is requested.
						int read = in.read(buf, 0, (int) Math.min(remaining, buf.length));
						// If the stream ends early, the insert is aborted and the outer finally
						// removes the temp file.
						if (read <= 0)
							throw newEOFException(remaining);
						dOut.write(buf, 0, read);
						remaining -= read;
					}
					dOut.flush();
					cOut.finish();
				} finally {
					if (fsyncObjectFiles) {
						fOut.getChannel().force(true);
					}
				}
				delete = false;
				return tmp;
			}
		} finally {
			if (delete) {
				FileUtils.delete(tmp, 2);
			}
		}
	}

	private ObjectId validateInsert(File tmp, ObjectId id, boolean createDuplicate) throws IOException {
		// ObjectDirectory's package-private insertUnpackedObject by its public calls: an object already stored
		// (packed, or loose at its file) drops the temporary file; else the file is moved into place, read-only.
		File dst = objectDatabase.fileFor(id);
		// With createDuplicate set, only an existing file at dst stops the move; a packed copy
		// alone does not.
		if ((!createDuplicate && objectDatabase.has(id)) || dst.exists()) {
			FileUtils.delete(tmp, FileUtils.RETRY);
			return id;
		}
		// Creates the parent directory if needed; the true flag lets an existing directory pass
		// without error.
		FileUtils.mkdirs(dst.getParentFile(), true);
		try {
			FileUtils.rename(tmp, dst, StandardCopyOption.ATOMIC_MOVE);
			dst.setReadOnly();
			return id;
		} catch (IOException e) {
			FileUtils.delete(tmp, FileUtils.SKIP_MISSING | FileUtils.RETRY);
			if (dst.exists())
				return id;
			throw new ObjectWritingException(MessageFormat.format(SettingsHolder.getInstance().unableToCreateNewObject, dst));
		}
	}

	@Override
	public ObjectId insert(int type, byte[] data, int off, int len) throws IOException {
		return insertBuffer(type, data, off, len, false);
	}

	/** @return a new temporary file in the database's directory. */
	public File createTempFile() throws IOException {
		// Created inside the object directory, so the later rename stays on one file system and
		// can be an atomic move.
		return File.createTempFile("noz", null, objectDatabase.getDirectory());
	}

	@Override
	public void flush() throws IOException {
	}

	@Override
	public void close() {
		// Setting the field to null makes a repeated close do nothing and lets a later insert
		// create a fresh Deflater.
		if (deflater != null) {
			try {
				deflater.end();
			} finally {
				deflater = null;
			}
		}
	}

	/**
	 * Write an object header into the stream.
	 * <p>
	 * The header consists of <code>type + " " + len + "\0"</code>.
	 *
	 * @param out  stream to output the header to.
	 * @param type type of the object.
	 * @param len  length of the object, in bytes.
	 * @throws IOException from the output stream.
	 */
	public void writeHeader(OutputStream out, int type, long len) throws IOException {
		// For example, a 12-byte blob gets the bytes of "blob 12" followed by a zero byte, written
		// before the content.
		out.write(Constants.encodedTypeString(type));
		out.write(' ');
		out.write(Constants.encodeASCII(len));
		out.write(0);
	}

	/**
	 * Begin a DeflaterOutputStream that matches the current configuration.
	 *
	 * @return stream to write into.
	 */
	public DeflaterOutputStream newDeflaterStream(OutputStream out) {
		if (deflater == null) {
			// The compression level is taken at first use. reset clears state left from the
			// previous object, so each object starts a new zlib stream.
			deflater = new Deflater(config.getCompression());
		} else {
			deflater.reset();
		}
		return new DeflaterOutputStream(out, deflater, 8192);
	}

	@Override
	public ObjectReader newReader() {
		return objectDatabase.newReader();
	}

	@Override
	public PackParser newPackParser(InputStream in) throws IOException {
		// Pack parsing is passed to the directory's own inserter instead of being handled here.
		return ((ObjectInserter) objectDatabase.newInserter()).newPackParser(in);
	}

	@Override
	public ObjectId insert(int type, long len, InputStream is) throws IOException {
		return insertStreamInternal(type, len, is, false);
	}

	public ObjectId insertStreamInternal(int type, long len, InputStream in, boolean createDuplicate) throws IOException {
		// A stream whose declared length fits the shared buffer is read in whole and inserted like
		// a byte array. It is hashed before any file is created, so an object already stored is
		// not written again.
		if (len <= buffer().length) {
			byte[] buf = buffer();
			return insertBuffer(type, buf, 0, IO.readFully(in, buf, 0), createDuplicate);
		}

		// A longer stream cannot be hashed ahead without holding it all, so the id comes from md
		// only after streamToTempFile has consumed all len bytes.
		SHA1 md = digest();
		File tmp = streamToTempFile(md, type, len, in);
		ObjectId id = md.toObjectId();
		return validateInsert(tmp, id, createDuplicate);
	}

	/**
	 * Adds each written byte to the digest before forwarding it. Both write overloads are
	 * overridden, so bulk writes reach the wrapped stream in one call instead of
	 * FilterOutputStream's byte-by-byte default.
	 */
	public static class HashingOutputStream extends FilterOutputStream {
		private final SHA1 digest;

		public HashingOutputStream(OutputStream out, SHA1 digest) {
			super(out);
			this.digest = digest;
		}

		@Override
		public void write(int b) throws IOException {
			digest.update((byte) b);
			out.write(b);
		}

		@Override
		public void write(byte[] buf, int off, int len) throws IOException {
			digest.update(buf, off, len);
			out.write(buf, off, len);
		}

	}

}
