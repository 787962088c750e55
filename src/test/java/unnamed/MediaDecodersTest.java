package unnamed;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import java.util.ArrayList;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import java.util.Collections;
import java.util.Random;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1 (media): the motion-photo extractor, the SCTE-35 and PGS decoders, the byte-array data source, the concatenated timeline and the seek maps. */
@RunWith(RobolectricTestRunner.class)
public class MediaDecodersTest {

  /** One PGS display set: presentation, palette, a 2x1 bitmap object of palette entry 1, end. */
  private static byte[] pgsDisplaySet(boolean withPalette) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // presentation: video height 100, bitmap height reference 50, 11 skipped bytes, video width 40, top 10
    section(out, 0x16, new byte[] {0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 10});
    if (withPalette) {
      // palette: 2 skipped bytes, entry 1 = Y 235, Cr 128, Cb 128, alpha 255
      section(out, 0x14, new byte[] {0, 0, 1, (byte) 235, (byte) 128, (byte) 128, (byte) 255});
    }
    // bitmap object: 3 skipped bytes, first-in-sequence flag, total length 6, width 2, height 1, pixels 1 1
    section(out, 0x15, new byte[] {0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1});
    section(out, 0x80, new byte[0]);
    return out.toByteArray();
  }

  private static void section(ByteArrayOutputStream out, int type, byte[] body) {
    out.write(type);
    out.write(body.length >> 8);
    out.write(body.length & 0xFF);
    out.write(body, 0, body.length);
  }

  /** A SCTE-35 splice_info_section: 14 header bytes (PTS adjustment, command length and type), then the command. */
  private static MetadataInputBuffer spliceInfoSection(long ptsAdjustment, int commandType, byte[] command) {
    byte[] section = new byte[14 + command.length];
    section[0] = (byte) 0xFC;
    section[4] = (byte) (ptsAdjustment >> 32 & 1);
    for (int i = 0; i < 4; i++) {
      section[5 + i] = (byte) (ptsAdjustment >> (24 - 8 * i));
    }
    section[10] = (byte) 0xFF;
    section[11] = (byte) (0xF0 | command.length >> 8);
    section[12] = (byte) command.length;
    section[13] = (byte) commandType;
    System.arraycopy(command, 0, section, 14, command.length);
    MetadataInputBuffer buffer = new MetadataInputBuffer();
    buffer.data = ByteBuffer.wrap(section);
    return buffer;
  }

  @Test
  public void scte35DecoderReadsTheSpliceCommandOfASection() {
    Scte35Decoder decoder = new Scte35Decoder();
    assertTrue(decoder.decode(spliceInfoSection(0, 0, new byte[0])).get(0) instanceof SpliceNullCommand);

    // time_signal: time specified, PTS 90000 (one second at 90 kHz)
    TimeSignalCommand timeSignal = (TimeSignalCommand) decoder.decode(
        spliceInfoSection(0, 6, new byte[] {(byte) 0xFE, 0, 1, 0x5F, (byte) 0x90})).get(0);
    assertEquals(90_000, timeSignal.ptsTime);

    PrivateCommand privateCommand = (PrivateCommand) decoder.decode(
        spliceInfoSection(7, 255, new byte[] {0x43, 0x55, 0x45, 0x49, 1, 2, 3})).get(0);
    assertEquals(0x43554549L, privateCommand.identifier);
    assertEquals(7, privateCommand.ptsAdjustment);
    assertArrayEquals(new byte[] {1, 2, 3}, privateCommand.commandBytes);

    assertEquals(0, decoder.decode(spliceInfoSection(0, 9, new byte[0])).length());
  }

  @Test
  public void pgsDecoderTurnsADisplaySetIntoOneBitmapCue() throws Exception {
    byte[] data = pgsDisplaySet(true);
    Subtitle subtitle = new PgsDecoder().decode(data, data.length, false);

    List<Cue> cues = subtitle.getCues(0);
    assertEquals(1, cues.size());
    Cue cue = cues.get(0);
    assertEquals(2, cue.bitmap.getWidth());
    assertEquals(1, cue.bitmap.getHeight());
    assertEquals(0.4f, cue.position, 1e-6f);   // video width / video height
    assertEquals(0.2f, cue.line, 1e-6f);       // top / bitmap height reference
    assertEquals(0.02f, cue.size, 1e-6f);      // bitmap width / video height
    assertEquals(0.02f, cue.bitmapHeight, 1e-6f);
    assertEquals(1, subtitle.getEventTimeCount());
    assertTrue(subtitle.getCues(-1).isEmpty());
  }

  @Test
  public void pgsDisplaySetWithoutPaletteOrCutShortGivesNoCue() throws Exception {
    byte[] noPalette = pgsDisplaySet(false);
    assertTrue(new PgsDecoder().decode(noPalette, noPalette.length, false).getCues(0).isEmpty());

    byte[] whole = pgsDisplaySet(true);
    // the end section is cut off: its header is there but not the bytes it announces
    byte[] cut = Arrays.copyOf(whole, whole.length - 3);
    cut[cut.length - 1] = 5;
    assertTrue(new PgsDecoder().decode(cut, cut.length, false).getCues(0).isEmpty());
  }

  @Test
  public void byteArrayDataSourceReadsTheSpannedBytesThenEndOfInput() throws Exception {
    ByteArrayDataSource source = new ByteArrayDataSource(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    Uri uri = Uri.parse("data:test");
    assertEquals(3, source.open(new DataSpec(uri, 4, 3)));
    assertEquals(uri, source.getUri());
    byte[] buffer = new byte[8];
    assertEquals(3, source.read(buffer, 0, 8));
    assertArrayEquals(new byte[] {5, 6, 7}, Arrays.copyOf(buffer, 3));
    assertEquals(0, source.read(buffer, 0, 0));
    assertEquals(C.RESULT_END_OF_INPUT, source.read(buffer, 0, 8));
    source.close();

    assertEquals(6, source.open(new DataSpec(uri, 4, C.LENGTH_UNSET)));
    source.close();
    assertThrows(DataSourceException.class, () -> source.open(new DataSpec(uri, 11, C.LENGTH_UNSET)));
    assertThrows(IllegalArgumentException.class, () -> new ByteArrayDataSource(new byte[0]));
  }

  private static MediaSourceHolder holder(Object uid, Timeline timeline) {
    return new MediaSourceHolder() {
      @Override
      public Object getUid() {
        return uid;
      }

      @Override
      public Timeline getTimeline() {
        return timeline;
      }
    };
  }

  @Test
  public void concatenatedTimelineJoinsItsChildrenInOrder() {
    Timeline first = new SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.fromUri("a.mp4"));
    Timeline second = new SinglePeriodTimeline(2_000_000, true, false, false, null, MediaItem.fromUri("b.mp4"));
    ConcatenatedTimeline timeline = new ConcatenatedTimeline(
        Arrays.asList(holder("a", first), holder("b", second)), new ShuffleOrder.DefaultShuffleOrder(2));

    assertEquals(2, timeline.getWindowCount());
    assertEquals(2, timeline.getPeriodCount());
    assertEquals(Arrays.asList(first, second), timeline.getTimelines());
    assertEquals(1, timeline.getChildIndexByChildUid("b"));
    assertEquals(C.INDEX_UNSET, timeline.getChildIndexByChildUid("c"));
    assertEquals(2_000_000, timeline.getWindow(1, new Timeline.Window()).getDurationUs());
    Object secondPeriodUid = timeline.getUidOfPeriod(1);
    assertEquals(1, timeline.getIndexOfPeriod(secondPeriodUid));
    assertEquals(1, timeline.getNextWindowIndex(0, com.google.android.exoplayer2.Player.REPEAT_MODE_OFF, false));
  }

  @Test
  public void wavSeekMapFindsTheBlocksAroundATime() {
    // 8000 frames a second, 2 bytes a block, one frame a block, data from byte 44: one second of audio
    WavSeekMap seekMap = new WavSeekMap(new WavHeader(8000, 2), 1, 44, 44 + 16000);
    assertTrue(seekMap.isSeekable());
    assertEquals(1_000_000, seekMap.getDurationUs());

    SeekMap.SeekPoints exact = seekMap.getSeekPoints(500_000);
    assertEquals(new SeekPoint(500_000, 44 + 4000 * 2), exact.first);
    assertSame(exact.first, exact.second);

    SeekMap.SeekPoints between = seekMap.getSeekPoints(500_100);
    assertEquals(44 + 4000 * 2, between.first.position);
    assertEquals(44 + 4001 * 2, between.second.position);

    // past the end: the last block, alone
    SeekMap.SeekPoints last = seekMap.getSeekPoints(5_000_000);
    assertEquals(44 + 7999 * 2, last.first.position);
    assertSame(last.first, last.second);
  }

  @Test
  public void mpegAudioSeekMapReadsTimesAtTheFirstFramesBitrate() {
    com.google.android.exoplayer2.audio.MpegAudioUtil.Header header =
        new com.google.android.exoplayer2.audio.MpegAudioUtil.Header();
    assertTrue(header.setForHeaderData(0xFFFB9064));   // MPEG-1 layer III, 128 kbit/s, 44.1 kHz: 417-byte frames
    // one second of audio after a 100-byte tag
    MpegAudioSeekMap seekMap = new MpegAudioSeekMap(100 + 16_000, 100, header);
    assertTrue(seekMap.isSeekable());
    assertEquals(1_000_000, seekMap.getDurationUs());
    assertEquals(-1, seekMap.getDuration());
    assertEquals(500_000, seekMap.remapTime(100 + 8_000));

    SeekMap.SeekPoints points = seekMap.getSeekPoints(500_000);   // the frames around half a second
    assertEquals(100 + 19 * 417, points.first.position);
    assertEquals(100 + 20 * 417, points.second.position);
  }

  @Test
  public void offsetInputCountsPositionsFromItsStart() throws Exception {
    byte[] data = new byte[150];
    data[120] = 42;
    ByteArrayDataSource source = new ByteArrayDataSource(data);
    source.open(new DataSpec(Uri.EMPTY));
    DefaultExtractorInput input = new DefaultExtractorInput(source, 0, data.length);
    input.skipFully(100);                                  // a 100-byte still picture before the video
    OffsetInput video = new OffsetInput(input, 100);
    assertEquals(0, video.getPosition());
    assertEquals(50, video.getLength());
    video.advancePeekPosition(20);
    assertEquals(20, video.getPeekPosition());
    byte[] one = new byte[1];
    video.peekFully(one, 0, 1);
    assertEquals(42, one[0]);
    java.io.IOException retry = new java.io.IOException("retry");
    assertSame(retry, assertThrows(java.io.IOException.class, () -> video.setRetryPosition(10, retry)));
    assertEquals(110, input.getPosition());                // the retry position, in the whole file
    assertThrows(IllegalArgumentException.class, () -> new OffsetInput(input, 120));   // not reached yet
  }

  /** A JPEG: SOI, the Exif APP1, an XMP APP1 (if given), SOS and one byte of scan data, EOI; then the embedded bytes. */
  private static byte[] motionPhoto(String xmp, byte[] embedded) throws java.io.IOException {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
    out.writeShort(0xFFD8);
    out.writeShort(0xFFE1);
    out.writeShort(2 + 6 + 8);
    out.writeBytes("Exif");
    out.writeShort(0);
    out.write(new byte[8]);                                               // the TIFF header, not read
    if (xmp != null) {
      byte[] payload = ("http://ns.adobe.com/xap/1.0/\0" + xmp).getBytes(java.nio.charset.StandardCharsets.UTF_8);
      out.writeShort(0xFFE1);
      out.writeShort(2 + payload.length);
      out.write(payload);
    }
    out.writeShort(0xFFDA);
    out.write(0x11);
    out.writeShort(0xFFD9);
    out.write(embedded);
    return bytes.toByteArray();
  }

  /** Reads the file with the extractor until it has given the still's format, reopening the input at each seek. */
  private static Format readStillFormat(MotionPhotoExtractor extractor, byte[] file, List<com.google.android.exoplayer2.extractor.SeekMap> seekMaps)
      throws java.io.IOException {
    Format[] still = new Format[1];
    extractor.init(new ExtractorOutput() {
      @Override public com.google.android.exoplayer2.extractor.TrackOutput track(int id, int type) {
        return new com.google.android.exoplayer2.extractor.TrackOutput() {
          @Override public void format(Format format) { still[0] = format; }
          @Override public int sampleData(com.google.android.exoplayer2.upstream.DataReader input, int length, boolean allowEndOfInput, int part) { return 0; }
          @Override public void sampleData(ParsableByteArray data, int length, int part) {}
          @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {}
        };
      }
      @Override public void endTracks() {}
      @Override public void seekMap(com.google.android.exoplayer2.extractor.SeekMap seekMap) { seekMaps.add(seekMap); }
    });
    com.google.android.exoplayer2.extractor.PositionHolder seekPosition = new com.google.android.exoplayer2.extractor.PositionHolder();
    long position = 0;
    while (still[0] == null) {
      ByteArrayDataSource source = new ByteArrayDataSource(file);
      source.open(new DataSpec(Uri.EMPTY));
      DefaultExtractorInput input = new DefaultExtractorInput(source, 0, file.length);
      input.skipFully((int) position);
      int result;
      do {
        result = extractor.read(input, seekPosition);
      } while (result == 0 && still[0] == null);
      position = seekPosition.position;
    }
    return still[0];
  }

  @Test
  public void motionPhotoExtractorFindsTheVideoThatTheXmpDescribes() throws Exception {
    java.io.ByteArrayOutputStream mp4 = new java.io.ByteArrayOutputStream();
    java.io.DataOutputStream box = new java.io.DataOutputStream(mp4);
    box.writeInt(16);
    box.writeBytes("ftypisom");
    box.writeInt(0);
    box.writeInt(12);
    box.writeBytes("mdat");
    box.writeInt(7);
    String xmp = "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF><rdf:Description Camera:MotionPhoto=\"1\""
        + " Camera:MotionPhotoPresentationTimestampUs=\"1500\"><Container:Directory><rdf:Seq>"
        + "<rdf:li><Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\" Item:Padding=\"0\"/></rdf:li>"
        + "<rdf:li><Container:Item Item:Mime=\"video/mp4\" Item:Semantic=\"MotionPhoto\" Item:Length=\"28\"/></rdf:li>"
        + "</rdf:Seq></Container:Directory></rdf:Description></rdf:RDF></x:xmpmeta>";
    byte[] file = motionPhoto(xmp, mp4.toByteArray());
    MotionPhotoExtractor extractor = new MotionPhotoExtractor();
    ByteArrayDataSource sniffed = new ByteArrayDataSource(file);
    sniffed.open(new DataSpec(Uri.EMPTY));
    assertTrue(extractor.sniff(new DefaultExtractorInput(sniffed, 0, file.length)));

    List<com.google.android.exoplayer2.extractor.SeekMap> seekMaps = new ArrayList<>();
    Format still = readStillFormat(extractor, file, seekMaps);
    assertEquals("image/jpeg", still.containerMimeType);
    com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata motion =
        (com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata) still.metadata.get(0);
    assertEquals(file.length - 28, motion.videoStartPosition);            // the video is the last 28 bytes
    assertEquals(28, motion.videoSize);
    assertEquals(0, motion.photoStartPosition);
    assertEquals(file.length - 28, motion.photoSize);
    assertEquals(1500, motion.photoPresentationTimestampUs);
    assertTrue(seekMaps.isEmpty());                                         // the video's extractor gives the seek map
  }

  @Test
  public void motionPhotoExtractorOutputsTheStillAloneWithoutAVideo() throws Exception {
    byte[] jfif = new byte[2 + 2 + 16 + 2];                                 // SOI, a 16-byte APP0, then a table: no Exif
    jfif[0] = (byte) 0xFF;
    jfif[1] = (byte) 0xD8;
    jfif[2] = (byte) 0xFF;
    jfif[3] = (byte) 0xE0;
    jfif[5] = 16;
    jfif[20] = (byte) 0xFF;
    jfif[21] = (byte) 0xDB;
    ByteArrayDataSource plain = new ByteArrayDataSource(jfif);
    plain.open(new DataSpec(Uri.EMPTY));
    assertFalse(new MotionPhotoExtractor().sniff(new DefaultExtractorInput(plain, 0, jfif.length)));

    // The old form: the video is the last MicroVideoOffset bytes, here not an MP4.
    String xmp = "<x:xmpmeta><rdf:RDF><rdf:Description GCamera:MicroVideo=\"1\" GCamera:MicroVideoOffset=\"16\"/>"
        + "</rdf:RDF></x:xmpmeta>";
    byte[] notMp4 = "not an MP4 file!".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    for (byte[] file : new byte[][] {motionPhoto(null, notMp4), motionPhoto(xmp, notMp4)}) {
      List<com.google.android.exoplayer2.extractor.SeekMap> seekMaps = new ArrayList<>();
      MotionPhotoExtractor extractor = new MotionPhotoExtractor();
      Format still = readStillFormat(extractor, file, seekMaps);
      assertEquals("image/jpeg", still.containerMimeType);
      assertEquals(0, still.metadata.length());
      assertFalse(seekMaps.get(0).isSeekable());
      ByteArrayDataSource source = new ByteArrayDataSource(file);
      source.open(new DataSpec(Uri.EMPTY));
      assertEquals(-1, extractor.read(new DefaultExtractorInput(source, 0, file.length),
          new com.google.android.exoplayer2.extractor.PositionHolder()));
    }
  }

  private static byte[] flacStream() throws java.io.IOException {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
    out.write(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 0});           // an empty ID3 tag before the stream
    out.writeBytes("fLaC");
    out.writeInt(34);                                                    // stream info, 34 bytes
    out.writeShort(4096);
    out.writeShort(4096);
    out.write(new byte[6]);                                              // frame sizes unknown
    out.writeLong((44100L << 44) | (1L << 41) | (15L << 36) | 44100L);   // 44.1 kHz, 2 channels, 16 bits, 1 s
    out.write(new byte[16]);                                             // MD5
    out.writeInt((3 << 24) | 36);                                        // seek table: one point and a placeholder
    out.writeLong(0);
    out.writeLong(0);
    out.writeShort(4096);
    out.writeLong(-1);
    out.write(new byte[10]);
    byte[] vendor = "test".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    byte[] title = "TITLE=Song".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    out.writeInt((4 << 24) | (4 + vendor.length + 4 + 4 + title.length));   // vorbis comments, little-endian lengths
    out.write(new byte[] {(byte) vendor.length, 0, 0, 0});
    out.write(vendor);
    out.write(new byte[] {1, 0, 0, 0, (byte) title.length, 0, 0, 0});
    out.write(title);
    byte[] mime = "image/png".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    out.writeInt((0x86 << 24) | (4 + 4 + mime.length + 4 + 16 + 4 + 2)); // the last block: a picture
    out.writeInt(3);                                                     // front cover
    out.writeInt(mime.length);
    out.write(mime);
    out.writeInt(0);
    out.writeInt(1);
    out.writeInt(1);
    out.writeInt(24);
    out.writeInt(0);
    out.writeInt(2);
    out.write(new byte[] {1, 2});
    out.writeShort(0xFFF8);                                              // the first frame
    return bytes.toByteArray();
  }

  @Test
  public void flacReaderReadsTheMetadataBlocksUpToTheFirstFrame() throws Exception {
    byte[] data = flacStream();
    ByteArrayDataSource source = new ByteArrayDataSource(data);
    source.open(new DataSpec(Uri.EMPTY));
    DefaultExtractorInput input = new DefaultExtractorInput(source, 0, data.length);
    assertEquals(null, FlacReaderUtil.peekMetadata(input, true));         // an empty tag gives no metadata
    assertEquals(10, input.getPosition());                                // but it is skipped
    assertTrue(FlacReaderUtil.isFlacStream(input));
    FlacReaderUtil.checkStreamMarker(input);

    FlacReaderUtil.FlacMetadataHolder holder = new FlacReaderUtil.FlacMetadataHolder(null);
    int blocks = 1;
    while (!FlacReaderUtil.readMetadataBlock(input, holder)) {
      blocks++;
    }
    assertEquals(4, blocks);
    com.google.android.exoplayer2.extractor.FlacStreamMetadata flac = holder.streamMetadata;
    assertEquals(44100, flac.sampleRate);
    assertEquals(2, flac.channels);
    assertEquals(16, flac.bitsPerSample);
    assertEquals(44100, flac.totalSamples);
    assertEquals(1, flac.seekTable.pointSampleNumbers.length);             // the placeholder is dropped
    com.google.android.exoplayer2.metadata.Metadata metadata = flac.getMetadataCopyWithAppendedEntriesFrom(null);
    assertEquals(2, metadata.length());                                   // the title and the picture
    com.google.android.exoplayer2.metadata.flac.PictureFrame cover =
        (com.google.android.exoplayer2.metadata.flac.PictureFrame) metadata.get(1);
    assertEquals("image/png", cover.mimeType);
    assertArrayEquals(new byte[] {1, 2}, cover.pictureData);
    assertEquals(0xFFF8, FlacReaderUtil.readFrameSyncCode(input));


    ByteArrayDataSource other = new ByteArrayDataSource(new byte[] {'O', 'g', 'g', 'S'});
    other.open(new DataSpec(Uri.EMPTY));
    DefaultExtractorInput ogg = new DefaultExtractorInput(other, 0, 4);
    assertFalse(FlacReaderUtil.isFlacStream(ogg));
    assertThrows(com.google.android.exoplayer2.ParserException.class, () -> FlacReaderUtil.readFrameSyncCode(ogg));
    assertThrows(com.google.android.exoplayer2.ParserException.class, () -> FlacReaderUtil.checkStreamMarker(ogg));
  }

  @Test
  public void constantSeekMapIsNotSeekableAndPointsAtItsStart() {
    SeekMap.ConstantSeekMap fromZero = new SeekMap.ConstantSeekMap(C.TIME_UNSET);
    assertFalse(fromZero.isSeekable());
    assertSame(SeekPoint.START, fromZero.getSeekPoints(123).first);

    SeekMap.ConstantSeekMap fromHundred = new SeekMap.ConstantSeekMap(5, 100);
    assertEquals(new SeekPoint(0, 100), fromHundred.getSeekPoints(0).second);
    assertEquals(5, fromHundred.getDurationUs());
  }

  @Test
  public void randomTrackSelectionPicksBySeedAndSkipsExcludedTracks() {
    TrackGroup group = new TrackGroup(new Format.Builder().setAverageBitrate(100).build(),
        new Format.Builder().setAverageBitrate(200).build(), new Format.Builder().setAverageBitrate(300).build());
    ExoTrackSelection[] selections = new RandomTrackSelection.Factory2(7).createTrackSelections(
        new ExoTrackSelection.Definition[] {new ExoTrackSelection.Definition(group, 0, 1, 2), null},
        DefaultBandwidthMeter.getSingletonInstance(RuntimeEnvironment.getApplication()),
        new MediaSource.MediaPeriodId(new Object()), Timeline.EMPTY);
    assertNull(selections[1]);
    ExoTrackSelection random = selections[0];
    assertEquals(new Random(7).nextInt(3), random.getSelectedIndex());
    assertEquals(C.SELECTION_REASON_ADAPTIVE, random.getSelectionReason());
    assertNull(random.getSelectionData());

    random.excludeTrack(0, 60_000);
    random.excludeTrack(1, 60_000);
    random.updateSelectedTrack(0, 0, C.TIME_UNSET, Collections.emptyList(), new com.google.android.exoplayer2.source.chunk.MediaChunkIterator[0]);
    assertEquals(2, random.getSelectedIndex());
    // The selection orders its tracks by bitrate, highest first.
    assertEquals(100, random.getSelectedFormat().averageBitrate);
  }

  @Test
  public void drmManagerFactoriesHandBackTheirManagerForEveryItem() {
    MediaItem item = MediaItem.fromUri("https://example.com/film.mpd");
    assertSame(DrmSessionManager.DRM_UNSUPPORTED, new DashSourceFactoryWrapper(DrmSessionManager.DRM_UNSUPPORTED).create(item));
    assertSame(DrmSessionManager.DRM_UNSUPPORTED, new Delegate(DrmSessionManager.DRM_UNSUPPORTED).create(item));
  }

  /** A PSI section of table 2 with {@code payloadSize} bytes after its header and a CRC, which {@code corrupt} spoils. */
  private static byte[] psiSection(int payloadSize, boolean corrupt) {
    int length = 3 + payloadSize + 4;
    byte[] section = new byte[length];
    section[0] = 2;
    section[1] = (byte) (0xB0 | ((length - 3) >> 8));
    section[2] = (byte) (length - 3);
    for (int i = 0; i < payloadSize; i++) {
      section[3 + i] = (byte) i;
    }
    int crc = Util.crc32(section, 0, length - 4, 0xFFFFFFFF) ^ (corrupt ? 1 : 0);
    ByteBuffer.wrap(section, length - 4, 4).putInt(crc);
    return section;
  }

  @Test
  public void sectionReaderJoinsPacketsChecksTheCrcAndHandsOnTheSection() {
    List<byte[]> sections = new ArrayList<>();
    PesReader reader = new PesReader(new SectionPayloadReader() {
      @Override public void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator ids) {}
      @Override public void consume(ParsableByteArray section) {
        byte[] bytes = new byte[section.bytesLeft()];
        section.readBytes(bytes, 0, bytes.length);
        sections.add(bytes);
      }
    });
    reader.init(new TimestampAdjuster(0), new NoOpExtractorOutput(), new TsPayloadReader.TrackIdGenerator(1, 0x1000));
    byte[] good = psiSection(40, false);
    byte[] first = new byte[21];
    System.arraycopy(good, 0, first, 1, 20);                          // pointer field 0, then the first 20 bytes
    reader.consume(new ParsableByteArray(first), TsPayloadReader.FLAG_PAYLOAD_UNIT_START_INDICATOR);
    assertTrue(sections.isEmpty());
    reader.consume(new ParsableByteArray(Arrays.copyOfRange(good, 20, good.length)), 0);
    assertEquals(1, sections.size());
    assertArrayEquals(Arrays.copyOfRange(good, 0, good.length - 4), sections.get(0));

    byte[] bad = psiSection(5, true);
    byte[] packet = new byte[bad.length + 1];
    System.arraycopy(bad, 0, packet, 1, bad.length);
    reader.consume(new ParsableByteArray(packet), TsPayloadReader.FLAG_PAYLOAD_UNIT_START_INDICATOR);
    assertEquals(1, sections.size());
    reader.seek();
    reader.consume(new ParsableByteArray(Arrays.copyOfRange(good, 0, 10)), 0);      // no start after a seek: skipped
    assertEquals(1, sections.size());
  }

  @Test
  public void trackStateSizesItsArraysAndLoadsReservedSampleData() throws Exception {
    TrackState state = new TrackState();
    state.allocateArrays(2, 100);
    assertEquals(125, state.sampleSizes.length);
    assertEquals(2, state.truncSizes.length);
    state.sampleBasePositions[3] = 1_000;
    state.sampleOffsets[3] = 24;
    assertEquals(1_024, state.getSampleOffset(3));
    state.sampleEncryption[3] = true;
    assertFalse(state.isSampleEncrypted(3));

    state.reserveData(3);
    assertTrue(state.hasData && state.pendingRead);
    assertTrue(state.isSampleEncrypted(3));
    state.fillFrom(new ParsableByteArray(new byte[] {4, 5, 6}));
    assertFalse(state.pendingRead);
    assertEquals(0x040506, state.dataBuffer.readUnsignedInt24());

    state.reserveData(2);
    ByteArrayDataSource source = new ByteArrayDataSource(new byte[] {9, 8, 7});
    source.open(new DataSpec(Uri.EMPTY));
    state.readFrom(new DefaultExtractorInput(source, 0, 3));
    assertEquals(0x0908, state.dataBuffer.readUnsignedShort());

    state.reset();
    assertFalse(state.hasData);
    assertEquals(0, state.truncCount);
  }

  /** The sample queues of one period: queue 1 holds the track; what each call was asked is kept. */
  private static final class RecordingWrapper implements SampleStreamWrapper {
    final List<String> calls = new ArrayList<>();
    int boundQueue;
    IOException error;

    @Override public int bindSampleQueue(int trackGroupIndex) {
      calls.add("bind " + trackGroupIndex);
      return boundQueue;
    }
    @Override public void unbindSampleQueue(int trackGroupIndex) {
      calls.add("unbind " + trackGroupIndex);
    }
    @Override public com.google.android.exoplayer2.source.TrackGroupArray getTrackGroups() {
      return new com.google.android.exoplayer2.source.TrackGroupArray(new com.google.android.exoplayer2.source.TrackGroup(
          new Format.Builder().setSampleMimeType("audio/mp4a-latm").build()));
    }
    @Override public boolean isReady(int sampleQueueIndex) {
      return sampleQueueIndex == 1;
    }
    @Override public int skipData(int sampleQueueIndex, long positionUs) {
      calls.add("skip " + sampleQueueIndex + " to " + positionUs);
      return 3;
    }
    @Override public int readData(int sampleQueueIndex, com.google.android.exoplayer2.FormatHolder formatHolder,
        com.google.android.exoplayer2.decoder.DecoderInputBuffer buffer, int readFlags) {
      calls.add("read " + sampleQueueIndex);
      return C.RESULT_BUFFER_READ;
    }
    @Override public void maybeThrowError() throws IOException {
      calls.add("period error");
    }
    @Override public void throwError(int sampleQueueIndex) throws IOException {
      if (error != null) {
        throw error;
      }
    }
  }

  @Test
  public void trackSampleStreamReadsItsBoundQueueAndReportsItsState() throws IOException {
    com.google.android.exoplayer2.decoder.DecoderInputBuffer buffer = new com.google.android.exoplayer2.decoder.DecoderInputBuffer(
        com.google.android.exoplayer2.decoder.DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    com.google.android.exoplayer2.FormatHolder formatHolder = new com.google.android.exoplayer2.FormatHolder();
    RecordingWrapper wrapper = new RecordingWrapper();
    TrackSampleStream stream = new TrackSampleStream(wrapper, 0);
    assertFalse(stream.isReady());                                          // not bound yet
    assertEquals(0, stream.skipData(1_000));
    assertEquals(C.RESULT_NOTHING_READ, stream.readData(formatHolder, buffer, 0));
    stream.maybeThrowError();

    wrapper.boundQueue = 1;
    stream.bindSampleQueue();
    assertTrue(stream.isReady());
    assertEquals(3, stream.skipData(2_000));
    assertEquals(C.RESULT_BUFFER_READ, stream.readData(formatHolder, buffer, 0));
    wrapper.error = new IOException("chunk failed");
    assertThrows(IOException.class, stream::maybeThrowError);
    stream.unbindSampleQueue();
    assertEquals(Arrays.asList("period error", "bind 0", "skip 1 to 2000", "read 1", "unbind 0"), wrapper.calls);

    wrapper.boundQueue = -2;                                                // queues not mapped to the tracks yet
    stream.bindSampleQueue();
    IOException unmapped = assertThrows(IOException.class, stream::maybeThrowError);
    assertTrue(unmapped.getMessage().contains("audio/mp4a-latm"));
    stream.unbindSampleQueue();

    wrapper.boundQueue = -3;                                                // not played from this period: ends at once
    stream.bindSampleQueue();
    assertTrue(stream.isReady());
    assertEquals(C.RESULT_BUFFER_READ, stream.readData(formatHolder, buffer, 0));
    assertTrue(buffer.isEndOfStream());
  }

  @Test
  public void extractorWrapperReadsRawCaptionsIntoTheProvidersTrackUntilTheEndTime() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
    out.writeInt(0x52434301);                                         // "RCC", 1
    out.writeByte(1);                                                 // version 1: microsecond timestamps
    out.write(new byte[3]);
    out.writeLong(0);
    out.writeByte(2);
    out.write(new byte[] {(byte) 0xFC, 0x14, 0x20, (byte) 0xFC, 0x14, 0x2C});
    out.writeLong(2_000_000);
    out.writeByte(1);
    out.write(new byte[] {(byte) 0xFC, 0x41, 0x42});
    java.io.ByteArrayInputStream data = new java.io.ByteArrayInputStream(bytes.toByteArray());
    com.google.android.exoplayer2.upstream.DataReader reader = (buffer, offset, length) -> {
      int read = data.read(buffer, offset, length);
      return read < 0 ? C.RESULT_END_OF_INPUT : read;
    };

    Format rawCc = new Format.Builder().setContainerMimeType("application/x-rawcc")
        .setSampleMimeType(com.google.android.exoplayer2.util.MimeTypes.APPLICATION_CEA608).build();
    HlsChunkExtractor wrapper = ExtractorWrapper.FACTORY.createExtractor(
        C.TRACK_TYPE_TEXT, rawCc, false, Collections.emptyList(), null);
    List<String> seen = new ArrayList<>();
    com.google.android.exoplayer2.extractor.TrackOutput captions = new com.google.android.exoplayer2.extractor.TrackOutput() {
      @Override public void format(Format format) { seen.add("format " + format.sampleMimeType); }
      @Override public int sampleData(com.google.android.exoplayer2.upstream.DataReader input, int length,
          boolean allowEndOfInput, int sampleDataPart) { throw new AssertionError(); }
      @Override public void sampleData(ParsableByteArray sample, int length, int sampleDataPart) {
        seen.add("data " + length);
        sample.skipBytes(length);
      }
      @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        seen.add("sample at " + timeUs + " of " + size);
      }
    };
    wrapper.init((id, type) -> captions, C.TIME_UNSET, 1_000_000);
    DefaultExtractorInput input = new DefaultExtractorInput(reader, 0, C.LENGTH_UNSET);
    while (wrapper.sniff(input)) {
      // one caption block a read
    }
    assertEquals(Arrays.asList("format " + com.google.android.exoplayer2.util.MimeTypes.APPLICATION_CEA608,
        "data 3", "data 3", "sample at 0 of 6",
        "data 3"), seen);                                             // the block at 2 s is past the end time: no sample
    assertEquals(1, wrapper.getSampleFormats().length);
    assertNull(wrapper.getSeekMap());                                // captions have no chunk index

    assertNull(ExtractorWrapper.FACTORY.createExtractor(C.TRACK_TYPE_TEXT,
        new Format.Builder().setContainerMimeType("text/vtt").build(), false, Collections.emptyList(), null));
    assertTrue(ExtractorWrapper.FACTORY.createExtractor(C.TRACK_TYPE_VIDEO,
        new Format.Builder().setContainerMimeType("video/x-matroska").build(), false, Collections.emptyList(), null)
        instanceof ExtractorWrapper);
  }
}
