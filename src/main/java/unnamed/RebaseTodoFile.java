package unnamed;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.lib.Repository;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.RebaseTodoLine;
import org.eclipse.jgit.lib.RebaseTodoLine.Action;

public class RebaseTodoFile {
	private Repository repo;

	public RebaseTodoFile(Repository repo) {
		this.repo = repo;
	}

	/**
	 * Returns the first index in start..end inclusive that is not a space, tab or CR, or -1 if
	 * there is none, including when start is past end.
	 */
	private static int skipWhitespace(byte[] bytes, int start, int end) {
		int i = start;
		while (i <= end) {
			if (bytes[i] == ' ' || bytes[i] == '\t' || bytes[i] == '\r') {
				i++;
			} else {
				break;
			}
		}
		return i > end ? -1 : i;
	}

	/**
	 * Splits on spaces into action, commit and message, with end as the inclusive last byte; next
	 * returns the index just past a space, hence the -1 in each length. For "pick ab12 Fix it" the
	 * action is bytes 0..3, the commit 5..8 and the message runs from 10 to end. An unknown action
	 * or fewer than two tokens gives null.
	 */
	private static RebaseTodoLine parseTodoLine(byte[] bytes, int pos,
			int end) {
		int tokenCount = 0;
		int nextSpace = RawParseUtils.next(bytes, pos, ' ');
		Action action = null;
		AbbreviatedObjectId commit = null;
		while (tokenCount < 3 && nextSpace <= end) {
			if (tokenCount == 0) {
				action = Action.parse(new String(bytes, pos, nextSpace - pos - 1,
						StandardCharsets.UTF_8));
				if (action == null)
					return null;
			} else if (tokenCount == 1) {
				nextSpace = RawParseUtils.next(bytes, pos, ' ');
				// No space inside this line, so the commit runs to end and the loop then exits
				// with an empty message.
				if (nextSpace > end + 1)
					commit = AbbreviatedObjectId
							.fromString(new String(bytes, pos, end - pos + 1,
									StandardCharsets.UTF_8));
				else
					commit = AbbreviatedObjectId
							.fromString(new String(bytes, pos, nextSpace - pos - 1,
									StandardCharsets.UTF_8));
			} else if (tokenCount == 2)
				return new RebaseTodoLine(action, commit,
						RawParseUtils.decode(bytes, pos, end + 1));
			pos = nextSpace;
			tokenCount++;
		}
		if (tokenCount == 2)
			return new RebaseTodoLine(action, commit, "");
		return null;
	}

	/**
	 * Adds exactly one entry. If the text after '#' and its whitespace parses as a step, that
	 * entry keeps the action and commit but becomes COMMENT with the whole line as its text.
	 * Otherwise, and also when parsing throws, it is a plain comment.
	 */
	private static void addCommentLine(byte[] bytes, int commentLineStart,
			List<RebaseTodoLine> steps, int end) {
		String comment = RawParseUtils.decode(bytes, commentLineStart,
				end + 1);
		int i = commentLineStart + 1;
		RebaseTodoLine line = null;
		try {
			i = skipWhitespace(bytes, i, end);
			if (i != -1) {
				line = parseTodoLine(bytes, i, end);
				if (line != null) {
					line.setAction(Action.COMMENT);
					line.setComment(comment);
				}
			}
		} catch (Exception e) {
			// not a commented-out step, keep it as a plain comment
			line = null;
		} finally {
			steps.add(line == null ? new RebaseTodoLine(comment) : line);
		}
	}

	public List<RebaseTodoLine> readTodo(String filename, boolean includeComments)
			throws IOException {
		byte[] buffer = IO.readFully(new File(repo.getDirectory(), filename));
		List<RebaseTodoLine> r = new LinkedList<RebaseTodoLine>();
		int tokenBegin = 0;
		while (tokenBegin < buffer.length) {
			int tokenEnd = RawParseUtils.nextLF(buffer, tokenBegin);
			// nextLF returns the index past the LF, so minus two is the last content byte; a
			// trailing CR is dropped as well.
			int lastTokenIndex = tokenEnd - 2;
			if (lastTokenIndex >= 0 && buffer[lastTokenIndex] == '\r')
				lastTokenIndex--;
			if (buffer[tokenBegin] == '#') {
				if (includeComments)
					addCommentLine(buffer, tokenBegin, r, lastTokenIndex);
			} else {
				int pos = skipWhitespace(buffer, tokenBegin, lastTokenIndex);
				// Blank or whitespace-only lines survive only as comments.
				if (pos == -1) {
					if (includeComments)
						r.add(new RebaseTodoLine(RawParseUtils.decode(buffer, tokenBegin,
								lastTokenIndex + 1)));
				} else {
					// Lines that do not parse as a step are dropped.
					RebaseTodoLine tok = parseTodoLine(buffer, pos, lastTokenIndex);
					if (tok != null)
						r.add(tok);
				}
			}

			tokenBegin = tokenEnd;
		}
		return r;
	}

	public void writeTodo(String filename, List<RebaseTodoLine> steps,
			boolean append) throws IOException {
		try (OutputStream fos = new BufferedOutputStream(new FileOutputStream(
				new File(repo.getDirectory(), filename), append))) {
			StringBuilder sb = new StringBuilder();
			for (RebaseTodoLine step : steps) {
				sb.setLength(0);
				// Comment text is written verbatim; other steps are written as action token,
				// commit id and trimmed message, joined by single spaces.
				if (Action.COMMENT.equals(step.getAction()))
					sb.append(step.getComment());
				else {
					sb.append(step.getAction().toToken());
					sb.append(" ");
					sb.append(step.getCommit().name());
					sb.append(" ");
					sb.append(step.getShortMessage().trim());
				}
				sb.append('\n');
				fos.write(Constants.encode(sb.toString()));
			}
		}
	}
}
