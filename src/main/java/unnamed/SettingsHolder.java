package unnamed;

import org.eclipse.jgit.internal.JGitText;

/**
 * The messages that the git pieces in this package show, under the names they read them by; each is JGit's own
 * translated text (JGitText) for the same case.
 */
public final class SettingsHolder {

	private static final SettingsHolder INSTANCE = new SettingsHolder(JGitText.get());

	public final String alreadyConnectedMessage;
	public final String alreadySetMessage;
	public final String ambiguousRef;
	public final String bundleFileNotFound;
	public final String bundleProtocolName;
	public final String cannotReadMessage;
	public final String cannotWriteMessage;
	public final String daysAgoFormat;
	public final String deepenConflict;
	public final String deepenNotAllowed;
	public final String detectingRenames;
	public final String duplicateFilter;
	public final String emptyPathMessage;
	public final String endOfStreamMessage;
	public final String errorMessage;
	public final String fileNotFoundRetryMessage;
	public final String filterCountMessage;
	public final String gitDirMismatchMessage;
	public final String headerErrorMessage;
	public final String hoursAgoFormat;
	public final String invalidChannel;
	public final String invalidCharMessage;
	public final String invalidDeepenSince;
	public final String invalidDepth;
	public final String invalidFilterMessage;
	public final String invalidLine;
	public final String invalidRefName;
	public final String invalidStateMessage;
	public final String ioRetryMessage;
	public final String markNotSetMessage;
	public final String markNotSupportedMessage;
	public final String message;
	public final String minutesAgoFormat;
	public final String monthSingular;
	public final String monthsAgoFormat;
	public final String monthsPlural;
	public final String multipleMergeBasesMessage;
	public final String negativeCountMessage;
	public final String noHead;
	public final String notBranchRef;
	public final String nullFactoryMessage;
	public final String nullRepositoryMessage;
	public final String operationCanceled;
	public final String pipeSetupFailed;
	public final String pushNotSupported;
	public final String recentRefsTitle;
	public final String refAlreadyExists;
	public final String refNotFound;
	public final String remotePrefix;
	public final String renameFailed;
	public final String renameFailedWithResult;
	public final String sameDirConflictMessage;
	public final String secondsAgoFormat;
	public final String summaryFormat;
	public final String testProtocolName;
	public final String timeInFuture;
	public final String unableToCreateNewObject;
	public final String unexpectedEndOfInput;
	public final String unsupportedMessage;
	public final String unsupportedUriMessage;
	public final String weeksAgoFormat;
	public final String yearSingular;
	public final String yearsAgoFormat;
	public final String yearsMonthsFormat;
	public final String yearsOnlyFormat;
	public final String yearsPlural;

	private SettingsHolder(JGitText text) {
		alreadyConnectedMessage = text.onlyOneFetchSupported;
		alreadySetMessage = text.propertyIsAlreadyNonNull;
		ambiguousRef = text.renameBranchFailedAmbiguous;
		bundleFileNotFound = text.notFound;
		bundleProtocolName = text.transportProtoBundleFile;
		cannotReadMessage = text.cannotReadFile;
		cannotWriteMessage = text.cannotCommitWriteTo;
		daysAgoFormat = text.daysAgo;
		deepenConflict = text.deepenSinceWithDeepen;
		deepenNotAllowed = text.deepenNotWithDeepen;
		detectingRenames = text.renamesFindingByContent;
		duplicateFilter = text.tooManyFilters;
		emptyPathMessage = text.emptyPathNotPermitted;
		endOfStreamMessage = text.unexpectedEndOfInput;
		errorMessage = text.outputHasAlreadyBeenStarted;
		fileNotFoundRetryMessage = text.configHandleMayBeLocked;
		filterCountMessage = text.atLeastTwoFiltersNeeded;
		gitDirMismatchMessage = text.initFailedBareRepoDifferentDirs;
		headerErrorMessage = text.expectedGot;
		hoursAgoFormat = text.hoursAgo;
		invalidChannel = text.invalidChannel;
		invalidCharMessage = text.badBase64InputCharacterAt;
		invalidDeepenSince = text.invalidTimestamp;
		invalidDepth = text.invalidDepth;
		invalidFilterMessage = text.cannotCombineTreeFilterWithRevFilter;
		invalidLine = text.unexpectedPacketLine;
		invalidRefName = text.invalidRefName;
		invalidStateMessage = text.cannotCombineSquashWithNoff;
		ioRetryMessage = text.configHandleIsStale;
		markNotSetMessage = text.unsetMark;
		markNotSupportedMessage = text.unsupportedMark;
		message = text.invalidId;
		minutesAgoFormat = text.minutesAgo;
		monthSingular = text.month;
		monthsAgoFormat = text.monthsAgo;
		monthsPlural = text.months;
		multipleMergeBasesMessage = text.multipleMergeBasesFor;
		negativeCountMessage = text.maxCountMustBeNonNegative;
		noHead = text.invalidRepositoryStateNoHead;
		notBranchRef = text.renameBranchFailedNotABranch;
		nullFactoryMessage = text.repositoryIsRequired;
		nullRepositoryMessage = text.repositoryIsRequired;
		operationCanceled = text.operationCanceled;
		pipeSetupFailed = text.cannotConnectPipes;
		pushNotSupported = text.pushIsNotSupportedForBundleTransport;
		recentRefsTitle = text.countingObjects;
		refAlreadyExists = text.refAlreadyExists1;
		refNotFound = text.refNotResolved;
		remotePrefix = text.prefixRemote;
		renameFailed = text.renameBranchFailedUnknownReason;
		renameFailedWithResult = text.renameBranchUnexpectedResult;
		sameDirConflictMessage = text.initFailedNonBareRepoSameDirs;
		secondsAgoFormat = text.secondsAgo;
		summaryFormat = text.packWriterStatistics;
		testProtocolName = text.transportProtoTest;
		timeInFuture = text.timeIsUncertain;
		unableToCreateNewObject = text.unableToCreateNewObject;
		unexpectedEndOfInput = text.unexpectedEndOfInput;
		unsupportedMessage = text.unsupportedOperationNotAddAtEnd;
		unsupportedUriMessage = text.URINotSupported;
		weeksAgoFormat = text.weeksAgo;
		yearSingular = text.year;
		yearsAgoFormat = text.yearsAgo;
		yearsMonthsFormat = text.yearsMonthsAgo;
		yearsOnlyFormat = text.years0MonthsAgo;
		yearsPlural = text.years;
	}

	public static SettingsHolder getInstance() {
		return INSTANCE;
	}
}
