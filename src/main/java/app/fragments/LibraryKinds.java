// Kinds of the merged class TaskRunnable that are a library's own code (they name the barcode scanner's
// obfuscated classes, which no code outside the library can reach; no call site of the app builds them).
// Moved here from that class, kept out of the build (excluded-sources.txt).

package app.fragments;

// imports used only by the kind below (from TaskRunnable)
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.e_2$a;

// from TaskRunnable, kind 9 (constructor)
    public TaskRunnable(e_2$a callback, com.journeyapps.barcodescanner.b_2 result) {
        // Kind 9 keeps the callback as target and the scan result as argument; run()'s default
        // branch casts both back, so the two types stored here must match the casts there.
        this.kind = 9;
        this.target = callback;
        this.argument = result;
    }

// from TaskRunnable, kind 9 (the default branch of run())
            default: {
                // Hands the scan result back to the calling activity, optionally with a snapshot of the frame
                e_2$a callback = (e_2$a) this.target;
                com.journeyapps.barcodescanner.b_2 result = (com.journeyapps.barcodescanner.b_2) this.argument;
                // All later steps work on the scanner read from callback.this$0.
                com.journeyapps.barcodescanner.e_2 scanner = callback.this$0;
                // The frame snapshot is built only when scanner.d is set; otherwise the intent
                // carries the scan data alone.
                if (scanner.d) {
                    com.journeyapps.barcodescanner.q_2 frame = result.b;
                    Objects.requireNonNull(frame);
                    // The frame is turned into a JPEG at quality 90 over its full width and
                    // height, then decoded back at half size: inSampleSize 2 makes a 1280x720
                    // frame a 640x360 bitmap.
                    Rect rect = new Rect(0, 0, frame.a.width, frame.a.height);
                    YuvImage yuvImage = new YuvImage(frame.a.data, frame.b, frame.a.width, frame.a.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // A nonzero frame.c rotates the bitmap by that many degrees; at 0 the decoded
                    // bitmap is kept as is.
                    if (frame.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) frame.c);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The bitmap is written again as a JPEG at quality 100 into a new file in
                        // scanner.a's cache directory; if this fails the warning is only logged
                        // and the intent is still built and sent.
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", scanner.a.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("e", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", result.a.d.toString());
                byte[] rawBytes = result.a.b;
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map map = result.a.e;
                // Each metadata entry is optional and checked on its own; with no metadata map
                // none of the four metadata extras is added.
                if (map != null) {
                    if (map.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Each byte segment gets its own extra, its key ending in the current
                    // segmentIndex, which rises by one per segment.
                    Iterable<byte[]> iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The intent is set as the result of scanner.a with code -1 before scanner.a() is
                // called.
                scanner.a.setResult(-1, intent);
                scanner.a();
                return;
            }
