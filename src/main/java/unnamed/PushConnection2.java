/*
 * Performs the sending side of a git push over a packet-line connection. doPush writes one command
 * line per ref update with the capability list appended to the first, then any push options, then
 * a pack when any update is not a delete, and finally reads the remote's per-ref report.
 * prepareCapabilities stores in fields the features the remote advertised; later steps read those
 * fields, and when side-band-64k is on it also wraps the input in a side-band decoder. doPush
 * turns every failure into a TransportException and closes the connection in all cases.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TooLargeObjectInPackException;
import org.eclipse.jgit.errors.TooLargePackException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.RemoteRefUpdate;

/**
 * Push connection sending ref update commands and a pack to the remote side.
 */
public abstract class PushConnection2 extends BasePushConnection
		implements PushConnection {

	/* Capabilities the remote side may advertise */
	public static final String CAPABILITY_DELETE_REFS = "delete-refs"; //$NON-NLS-1$
	public static final String CAPABILITY_PUSH_OPTIONS = "push-options"; //$NON-NLS-1$
	public static final String CAPABILITY_REPORT_STATUS = "report-status"; //$NON-NLS-1$
	public static final String CAPABILITY_OFS_DELTA = "ofs-delta"; //$NON-NLS-1$
	public static final String CAPABILITY_SIDE_BAND_64K = "side-band-64k"; //$NON-NLS-1$

	/**
	 * Set by sendCommands once any non-delete command is written, telling doPush that objects must
	 * follow.
	 */
	private boolean needPack;

	private boolean sideBand;

	private boolean reportStatus;

	/**
	 * Guarantees the capability list is appended to the first written command only.
	 */
	private boolean capabilitiesSent;

	private boolean pushOptionsSupported;

	private boolean deleteRefs;

	private boolean atomic;

	private boolean ofsDelta;

	/**
	 * Time spent writing the pack; readPacketLine scales its read timeout from it.
	 */
	private long packTransferTime;

	/**
	 * Field initializers run after the superclass constructor, so these read transportParams as
	 * that constructor left it.
	 */
	private final boolean thinPack = transportParams.isThinPack();

	private final boolean atomicPush = transportParams.isAtomicPush();

	private List<String> pushOptionList = transportParams.getPushOptionList();

	public PushConnection2(PushTransport transport) {
		super(transport);
	}

	/**
	 * Send update commands.
	 */
	private void sendCommands(final Collection<RemoteRefUpdate> updates,
			final ProgressMonitor monitor, OutputStream outputStream)
			throws IOException {
		// Capabilities are worked out before the checks below because they set atomic and
		// pushOptionsSupported.
		final String capabilities = prepareCapabilities(monitor, outputStream);
		if (atomicPush && !atomic)
			throw new TransportException(uri,
					JGitText.get().atomicPushNotSupported);
		if (pushOptionList != null && !pushOptionsSupported) {
			throw new TransportException(uri,
					MessageFormat.format(JGitText.get().pushOptionsNotSupported,
							pushOptionList.toString()));
		}

		for (final RemoteRefUpdate rru : updates) {
			// Deletes the remote cannot accept are marked rejected and never written, so they also
			// never trigger a pack.
			if (!deleteRefs && rru.isDelete()) {
				rru.setStatus(RemoteRefUpdate.Status.REJECTED_NODELETE);
				continue;
			}

			final StringBuilder sb = new StringBuilder();
			ObjectId oldId = rru.getExpectedOldObjectId();
			// With no expected old id, the advertised value of the remote ref is used, and the
			// all-zero id when the ref is not advertised.
			if (oldId == null) {
				final Ref r = findRef(rru.getRemoteName());
				oldId = r != null ? r.getObjectId() : null;
				if (oldId == null)
					oldId = ObjectId.zeroId();
			}
			// Builds "<old> <new> <refname>", e.g. a new branch gives the zero id, a space, the
			// new commit id, a space, then the ref name.
			sb.append(oldId.name());
			sb.append(' ');
			sb.append(rru.getNewObjectId().name());
			sb.append(' ');
			sb.append(rru.getRemoteName());
			if (!capabilitiesSent) {
				capabilitiesSent = true;
				sb.append(capabilities);
			}

			pckOut.writeString(sb.toString());
			rru.setStatus(RemoteRefUpdate.Status.AWAITING_REPORT);
			if (!rru.isDelete())
				needPack = true;
		}
		// Checked before the flush packet so a cancelled push never completes the command list.
		if (monitor.isCancelled())
			throw new TransportException(uri,
					JGitText.get().pushCancelled);
		// The flush packet ends the command list; clearing commandsPending records that nothing is
		// left unsent.
		pckOut.end();
		commandsPending = false;
	}

	/**
	 * Read status lines from the remote side.
	 */
	private void readReportStatus(final Map<String, RemoteRefUpdate> refUpdates)
			throws IOException {
		// The first report line carries the unpack result, either "unpack ok" or "unpack" followed
		// by an error text.
		final String unpackLine = readPacketLine();
		if (!unpackLine.startsWith("unpack ")) //$NON-NLS-1$
			throw new PackProtocolException(uri, MessageFormat
					.format(JGitText.get().unpackFailed, unpackLine));
		final String error = unpackLine.substring("unpack ".length()); //$NON-NLS-1$
		// Known size-limit errors become dedicated exceptions carrying the text after "error ".
		if (error.startsWith("error Pack exceeds the limit of")) { //$NON-NLS-1$
			throw new TooLargePackException(uri, error.substring("error ".length())); //$NON-NLS-1$
		} else if (error.startsWith(
				"error Object too large")) { //$NON-NLS-1$
			throw new TooLargeObjectInPackException(uri, error.substring("error ".length())); //$NON-NLS-1$
		} else if (!error.equals("ok")) { //$NON-NLS-1$
			throw new TransportException(uri, MessageFormat
					.format(JGitText.get().unpackError, error));
		}
		// Each line is "ok <ref>" or "ng <ref> <message>"; "ng refs/heads/main non-fast-forward"
		// yields ref name "refs/heads/main" and message "non-fast-forward".
		for (final String refLine : pckIn.readStrings()) {
			boolean ok = false;
			int refNameEnd = -1;
			if (refLine.startsWith("ok ")) { //$NON-NLS-1$
				ok = true;
				refNameEnd = refLine.length();
			} else if (refLine.startsWith("ng ")) { //$NON-NLS-1$
				ok = false;
				refNameEnd = refLine.indexOf(' ', 3);
			}
			// Unknown prefixes, and an "ng" line with no message, leave refNameEnd at -1 and are
			// rejected.
			if (refNameEnd == -1)
				throw new PackProtocolException(MessageFormat.format(
						JGitText.get().unexpectedReportLine, uri, refLine));
			final String refName = refLine.substring(3, refNameEnd);
			final String message = ok ? null : refLine.substring(refNameEnd + 1);

			final RemoteRefUpdate rru = refUpdates.get(refName);
			if (rru == null)
				throw new PackProtocolException(MessageFormat.format(
						JGitText.get().unexpectedRefReport, uri, refName));
			if (ok) {
				rru.setStatus(RemoteRefUpdate.Status.OK);
			} else {
				rru.setStatus(RemoteRefUpdate.Status.REJECTED_OTHER_REASON);
				rru.setMessage(message);
			}
		}

		// Any update still awaiting a report means the remote skipped it; deletes rejected earlier
		// are not awaiting and pass.
		for (final RemoteRefUpdate rru : refUpdates.values()) {
			if (rru.getStatus() == RemoteRefUpdate.Status.AWAITING_REPORT)
				throw new PackProtocolException(MessageFormat.format(
						JGitText.get().missingReportStatus, uri, rru.getRemoteName()));
		}
	}

	private String prepareCapabilities(ProgressMonitor monitor,
			OutputStream rawOut) {
		final StringBuilder line = new StringBuilder();
		// The boolean each addCapability call returns is stored and read later by sendCommands,
		// sendPack and doPush.
		if (atomicPush)
			atomic = addCapability(line, "atomic"); //$NON-NLS-1$
		reportStatus = addCapability(line, CAPABILITY_REPORT_STATUS);
		deleteRefs = addCapability(line, CAPABILITY_DELETE_REFS);
		ofsDelta = addCapability(line, CAPABILITY_OFS_DELTA);
		if (pushOptionList != null)
			pushOptionsSupported = addCapability(line,
					CAPABILITY_PUSH_OPTIONS);
		sideBand = addCapability(line, CAPABILITY_SIDE_BAND_64K);
		// From here on reads go through the side-band decoder, and pckIn is rebuilt on it so
		// report lines are read from the decoded stream.
		if (sideBand) {
			in = new SideBandInputStream(in,
					monitor, getMessageWriter(), rawOut);
			pckIn = new PacketLineIn(in);
		}
		addAgentCapability(line);
		// The first character becomes NUL, which separates the ref name from the capability list
		// in the first command.
		if (line.length() > 0)
			line.setCharAt(0, '\0');
		return line.toString();
	}

	private void sendPack(final Map<String, RemoteRefUpdate> refUpdates,
			final ProgressMonitor monitor) throws IOException {
		final PackWriter writer = new PackWriter(
				transportParams.getPackConfig(),
				localRepo.newObjectReader());

		try {
			final Set<ObjectId> remoteObjects = new HashSet<>();
			final Set<ObjectId> newObjects = new HashSet<>();

			// Advertised objects that exist locally serve as known remote objects, so the pack can
			// leave them out.
			for (final Ref r : getAdvertisedRefs()) {
				final ObjectId id = r.getObjectId();
				if (localRepo.getObjectDatabase().has(id))
					remoteObjects.add(id);
			}

			remoteObjects.addAll(additionalHaves);

			for (final RemoteRefUpdate r : refUpdates.values()) {
				// Zero ids mark deletes and contribute no objects.
				if (!ObjectId.zeroId().equals(r.getNewObjectId()))
					newObjects.add(r.getNewObjectId());
			}

			writer.setIndexDisabled(true);
			writer.setUseCachedPacks(true);
			writer.setUseBitmaps(true);
			writer.setThin(thinPack);
			// The pack is streamed straight to the remote, so no index is built, and offset deltas
			// are used only if the remote accepted ofs-delta.
			writer.setReuseValidatingObjects(false);
			writer.setDeltaBaseAsOffset(ofsDelta);
			writer.preparePack(monitor, newObjects, remoteObjects);

			OutputStream packOut = out;
			// With side band, write failures are routed through ErrorDrainingOutputStream so the
			// remote's error message can replace a bare broken-pipe error.
			if (sideBand) {
				packOut = new ErrorDrainingOutputStream(in, out);
			}
			writer.writePack(monitor, monitor, packOut);
			packTransferTime = writer.getStatistics().getTimeWriting();
		} finally {
			writer.close();
		}
	}

	private String readPacketLine() throws IOException {
		if (timeoutStream == null)
			return pckIn.readString();
		final int oldTimeout = timeoutStream.getReadTimeout();
		// The remote may need about as long to process the pack as it took to send, e.g. 5000 ms
		// writing with a 30000 ms timeout gives max(5000, 30000) * 10 = 300000 ms.
		final int sendTimeout = (int) Math.min(packTransferTime, 28800000L);
		try {
			final int readTimeout = Math.max(sendTimeout, oldTimeout) * 10;
			// the scaled timeout may overflow; then wait as long as possible
			timeoutStream.setReadTimeout(readTimeout < 0 ? Integer.MAX_VALUE : readTimeout);
			return pckIn.readString();
		} finally {
			// The original timeout is restored even when the read fails.
			timeoutStream.setReadTimeout(oldTimeout);
		}
	}

	/**
	 * Each option goes in its own packet and a flush ends the list; doPush calls this only when
	 * the remote accepted push-options.
	 */
	private void sendPushOptions() throws IOException {
		for (String pushOption : pushOptionList) {
			pckOut.writeString(pushOption);
		}
		pckOut.end();
	}

	@Override
	public void push(final ProgressMonitor monitor,
			final Map<String, RemoteRefUpdate> refUpdates,
			final OutputStream outputStream) throws TransportException {
		// Connects first, then hands all the work to doPush.
		connect();
		doPush(monitor, refUpdates, outputStream);
	}

	public List<String> getPushOptions() {
		return pushOptionList;
	}

	@Override
	public void push(final ProgressMonitor monitor,
			final Map<String, RemoteRefUpdate> refUpdates)
			throws TransportException {
		// A null stream leaves side-band messages without an extra destination.
		push(monitor, refUpdates, null);
	}

	/**
	 * Push implementation.
	 *
	 * @param monitor
	 *            progress monitor
	 * @param refUpdates
	 *            map of refs to update on remote side
	 * @param outputStream
	 *            output stream to write sideband messages to
	 * @throws TransportException
	 *             if any exception occurs
	 */
	public void doPush(final ProgressMonitor monitor,
			final Map<String, RemoteRefUpdate> refUpdates,
			final OutputStream outputStream) throws TransportException {
		try {
			// Commands, options, pack and report must follow this order, since each step depends
			// on fields set by the previous one.
			sendCommands(refUpdates.values(), monitor, outputStream);
			if (pushOptionList != null && pushOptionsSupported)
				sendPushOptions();

			if (needPack)
				sendPack(refUpdates, monitor);

			// When no command was written, the remote sends no report, so reading would wait for
			// data that never comes.
			if (capabilitiesSent) {
				if (reportStatus)
					readReportStatus(refUpdates);
				if (sideBand) {
					// After the report the side-band stream should be at its end, so any further
					// byte is treated as unexpected output.
					int result = in.read();
					if (0 <= result)
						throw new TransportException(uri, MessageFormat.format(
								JGitText.get().unexpectedOutput,
								Character.valueOf((char) result)));
				}
			}
		} catch (TransportException e) {
			// Rethrown unchanged so it is not wrapped again by the generic handler below.
			throw e;
		} catch (Exception e) {
			throw new TransportException(uri, e.getMessage(), e);
		} finally {
			// Closes in every case, including success and cancellation.
			close();
		}
	}

	@Override
	public TransportException closeChannel() {
		try {
			// A missing remote repository is returned as it is; every other outcome yields the
			// generic close-failure exception.
			transportParams.getChannel().close();
		} catch (NotSupportedException err) {
			// reported as the generic close failure below
		} catch (NoRemoteRepositoryException err) {
			return err;
		} catch (TransportException err) {
			// reported as the generic close failure below
		}
		return new TransportException(uri, JGitText.get().closeFailed);
	}

	/**
	 * Wrapper for handling error messages from receive-pack over sideband-64k.
	 *
	 */
	public static class ErrorDrainingOutputStream extends OutputStream {
		/**
		 * The side-band input, read only after a write fails.
		 */
		private final InputStream inputStream;

		private final OutputStream outputStream;

		/**
		 * @param input
		 *            sideband InputStream to read error messages from
		 * @param outputStream
		 *            stream to write data to
		 */
		public ErrorDrainingOutputStream(InputStream input,
				OutputStream outputStream) {
			this.inputStream = input;
			this.outputStream = outputStream;
		}

		/**
		 * Reading one byte lets a side-band error from the remote surface as a TransportException,
		 * which replaces the local write error; any other read failure keeps the original error.
		 */
		private IOException drainInput(IOException error) {
			try {
				inputStream.read();
			} catch (TransportException err) {
				return err;
			} catch (IOException ignored) {
			}
			return error;
		}

		@Override
		public void flush() throws IOException {
			try {
				outputStream.flush();
			} catch (IOException error) {
				throw drainInput(error);
			}
		}

		@Override
		public void write(int byteValue) throws IOException {
			// Delegates through OutputStream.write(byte[]), which calls the three-argument write,
			// so one-byte writes get the same error handling.
			write(new byte[] { (byte) byteValue });
		}

		@Override
		public void write(byte[] rawBytes, int off, int length)
				throws IOException {
			try {
				outputStream.write(rawBytes, off, length);
			} catch (IOException error) {
				throw drainInput(error);
			}
		}
	}
}
