// Kinds of the merged class ViewActionRunnable that are libraries' own code (they name the libraries' obfuscated
// classes and members, which no code outside the library can reach; no call site of the app builds them).
// Moved here from that class, kept out of the build (excluded-sources.txt).

package app.onboarding;

// from ViewActionRunnable, kind 2 (the barcode scanner's capture timeout)
    public ViewActionRunnable(com.journeyapps.barcodescanner.e_2 barcodeScanner) {
        this.type = 2;
        this.target = barcodeScanner;
    }

// from ViewActionRunnable, kind 2
            default:
                com.journeyapps.barcodescanner.e_2 this$03 = (com.journeyapps.barcodescanner.e_2) this.target;
                // A null target fails here with a NullPointerException rather than later on.
                Objects.requireNonNull(this$03);
                // Result code 0 matches Activity.RESULT_CANCELED; the intent carries a TIMEOUT
                // extra set to true.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                this$03.a.setResult(0, intent);
                this$03.a();
                return;
