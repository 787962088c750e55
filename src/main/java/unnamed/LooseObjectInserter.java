package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.text.MessageFormat;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.errors.ObjectWritingException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;

/**
 * Creates objects in a {@link FileObjectDatabase}.
 */
public class LooseObjectInserter extends ObjectInserter {
	/** The {@link FileObjectDatabase} associated with this inserter. */
	private final FileObjectDatabase objectDatabase;

	private final CoreConfig2 config;

	private Deflater deflater;

	/**
	 * Create a new inserter for the database.
	 *
	 * @param objectDatabase the database to store objects to.
	 * @param cfg
	 *            configuration the core settings are read from.
	 */
	public LooseObjectInserter(final FileObjectDatabase objectDatabase, final ConfigReader cfg) {
		this.objectDatabase = objectDatabase;
		this.config = cfg.get(CoreConfig2.KEY);
	}

	private static EOFException newEOFException(long need) {
		return new EOFException(MessageFormat.format(SettingsHolder.getInstance().unexpectedEndOfInput, need));
	}

	private ObjectId insertBuffer(final int type, final byte[] data, final int off, final int len, final boolean createDuplicate) throws IOException {
		ObjectId id = hashRange(type, data, off, len);
		if (createDuplicate || !objectDatabase.〇o0〇o0bbtx(id)) {
			File tmp = writeTempFile(type, data, off, len);
			return validateInsert(tmp, id, createDuplicate);
		}
		return id;
	}

	private File writeTempFile(final int type, final byte[] data, final int off, final int len)
			throws IOException {
		File tmp = createTempFile();
		boolean delete = true;
		try {
			try (FileOutputStream fOut = new FileOutputStream(tmp)) {
				try {
					DeflaterOutputStream cOut = newDeflaterStream(config.isFsyncObjectFiles() ? Channels.newOutputStream(fOut.getChannel())
						: fOut);
					writeHeader(cOut, type, len);
					cOut.write(data, off, len);
					cOut.finish();
				} finally {
					if (config.isFsyncObjectFiles()) {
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

	private File streamToTempFile(final HashBuilder md, final int type, final long len, final InputStream in) throws IOException {
		File tmp = createTempFile();
		boolean delete = true;
		try {
			try (FileOutputStream fOut = new FileOutputStream(tmp)) {
				try {
					DeflaterOutputStream cOut = newDeflaterStream(config.isFsyncObjectFiles() ? Channels.newOutputStream(fOut.getChannel())
						: fOut);
					HashingOutputStream dOut = new HashingOutputStream(cOut, md);
					writeHeader(dOut, type, len);
					byte[] buf = buffer();
					long remaining = len;
					while (remaining > 0) {
						int read = in.read(buf, 0, (int) Math.min(remaining, buf.length));
						if (read <= 0)
							throw newEOFException(remaining);
						dOut.write(buf, 0, read);
						remaining -= read;
					}
					dOut.flush();
					cOut.finish();
				} finally {
					if (config.isFsyncObjectFiles()) {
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
		switch (objectDatabase.O〇〇〇obbtx(tmp, id, createDuplicate)) {
		case INSERTED:
		case EXISTS_PACKED:
		case EXISTS_LOOSE:
			return id;
		default:
			File dst = objectDatabase.〇00oOOobbtx(id);
			throw new ObjectWritingException(MessageFormat.format(SettingsHolder.getInstance().unableToCreateNewObject, dst));
		}
	}

	@Override
	public ObjectId insert(int type, byte[] data, int off, int len) throws IOException {
		return insertBuffer(type, data, off, len, false);
	}

	/** @return a new temporary file in the database's directory. */
	public File createTempFile() throws IOException {
		return File.createTempFile("noz", null, objectDatabase.oo0〇OO〇O8bbtx());
	}

	@Override
	public void flush() throws IOException {
	}

	@Override
	public void close() {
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
		out.write(Constants2.encodedTypeString(type));
		out.write(' ');
		out.write(Constants2.encodeAscii(len));
		out.write(0);
	}

	/**
	 * Begin a DeflaterOutputStream that matches the current configuration.
	 *
	 * @return stream to write into.
	 */
	public DeflaterOutputStream newDeflaterStream(OutputStream out) {
		if (deflater == null) {
			deflater = new Deflater(config.getCompression());
		} else {
			deflater.reset();
		}
		return new DeflaterOutputStream(out, deflater, 8192);
	}

	@Override
	public ObjectReader newReader() {
		return new LooseObjectReader(objectDatabase, this);
	}

	@Override
	public PackParser newPackParser(InputStream in) throws IOException {
		return new StreamPackParser(objectDatabase, in);
	}

	@Override
	public ObjectId writeStream(int type, long len, InputStream is) throws IOException {
		return insertStreamInternal(type, len, is, false);
	}

	public ObjectId insertStreamInternal(int type, long len, InputStream in, boolean createDuplicate) throws IOException {
		if (len <= buffer().length) {
			byte[] buf = buffer();
			return insertBuffer(type, buf, 0, StreamUtils.readFully(in, buf, 0), createDuplicate);
		}

		HashBuilder md = newDigest();
		File tmp = streamToTempFile(md, type, len, in);
		ObjectId id = md.toObjectId();
		return validateInsert(tmp, id, createDuplicate);
	}

	public static class HashingOutputStream extends FilterOutputStream {
		private final HashBuilder digest;

		public HashingOutputStream(OutputStream out, HashBuilder digest) {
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
