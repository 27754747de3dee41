/*
 * Runs root checks for bound clients: a message's arg1 value goes through detectRoot to checkRoot,
 * which tries the file checks and then the binary check, each reading files whose paths come from
 * decode and matching their contents against rootHashes or buildHashes with HashCodec.scanStream.
 * A check that matches calls DetectionHook.trigger and returns the input XORed with a
 * check-specific constant, so a result that differs from the input means a match and its value
 * tells which check fired. The static counters rotator and nextState are advanced mod 128 and
 * their parity chooses branches. The result goes back to the sender's replyTo messenger in a
 * message with what 1.
 */
package com.jalvetro.dexguard.runtime.detection;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.codec.LockHolderJ;
import app.codec.core.util.stream.DetectionHook;
import app.codec.stream.HashCodec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class RootDetectorService extends Service
{
   /**
    * Set on each bind; its binder is what onBind returns, so each bind replaces the previous
    * messenger.
    */
   public Messenger clientMessenger;
   /**
    * Overwritten by every incoming message with its replyTo, so the reply goes to the sender of
    * the message being handled.
    */
   public Messenger replyMessenger;

   /**
    * <p>Known hashes that indicate a rooted device.</p>
    */
   public static final long rootHashes[];
   /**
    * Hashes matched against the build-tag file; a match here skips the subdirectory scan in
    * checkRootFiles.
    */
   public static final long buildHashes[];

   /**
    * <p>Runs the root checks, with a guard on the internal state counters.</p>
    */
   public int detectRoot(int theInt)
   {
      // After the static block and one onBind, rotator is 17, so state is 50, nextState becomes 50
      // and the even branch runs the checks; an odd state calls checkRoot and then throws.
      int state = rotator + 33;
      nextState = state % 128;
      if (state % 2 == 0)
      {
         int result = checkRoot(theInt);
         // An unchanged value means no check matched, so the input goes straight back.
         if (result == theInt)
         {
            return theInt;
         }
         int next = nextState + 59;
         rotator = next % 128;
         if (next % 2 != 0)
         {
            return result;
         }
         // Throws an ArithmeticException.
         int fault = 29 / 0;
         return result;
      }
      checkRoot(theInt);
      throw null;
   }

   /**
    * <p>Checks a file against the known hashes.</p>
    */
   public static int checkRootBinary(int theInt)
   {
      try
      {
         // A missing or unreadable file lands in the IOException catch, which counts as no match
         // and returns the input.
         BufferedInputStream bufferedinputstream = new BufferedInputStream(new FileInputStream(decode(false, "", new int[] {})));
         int result;
         try
         {
            // scanStream returning 0 means none of rootHashes was found in the stream.
            if (HashCodec.scanStream(bufferedinputstream, rootHashes) == 0)
            {
               return theInt;
            }
            int state = nextState + 83;
            rotator = state % 128;
            decode(true, "", new int[] {});
            DetectionHook.trigger();
            // Parity of state picks the constant; with nextState at 34, state is 117, odd, so the
            // result is theInt ^ 0xf2. Both constants are nonzero, so the result differs from
            // theInt.
            result = state % 2 == 0 ? theInt ^ 0x584f : theInt ^ 0xf2;
         }
         finally
         {
            // Runs on the early return too, so the stream is closed on every path; a failing close
            // is caught below and the input is returned.
            bufferedinputstream.close();
         }
         int state = rotator + 99;
         nextState = state % 128;
         return result;
      }
      catch (IOException ioexception) { }
      return theInt;
   }

   /**
    * <p>Checks for indications of a rooted device by searching for known root files and build tags.</p>
    */
   public static int checkRootFiles(int theInt)
   {
      decode(false, "", new int[] {});
      DetectionHook.trigger();

      // Check the binary.
      try
      {
         BufferedInputStream bufferedinputstream = new BufferedInputStream(new FileInputStream(decode(true, "", new int[] {})));
         try
         {
            if (HashCodec.scanStream(bufferedinputstream, rootHashes) != 0)
            {
               decode(true, "", new int[] {});
               DetectionHook.trigger();
               // XOR with 0xf0 marks this first file as the source; for theInt 5 the result is
               // 0xf5.
               return theInt ^ 0xf0;
            }
         }
         finally
         {
            bufferedinputstream.close();
         }
         int state = nextState + 65;
         rotator = state % 128;
      }
      catch (IOException ioexception) { }

      // Check the build tags.
      int buildMatch = 0;
      try
      {
         BufferedInputStream bufferedinputstream1 = new BufferedInputStream(new FileInputStream(decode(true, "", new int[] {})));
         try
         {
            buildMatch = HashCodec.scanStream(bufferedinputstream1, buildHashes);
            if (buildMatch != 0)
            {
               decode(true, "", new int[] {});
               // A match triggers the hook but leaves the return value at theInt; its effect on
               // the result is only to suppress the subdirectory scan.
               DetectionHook.trigger();
            }
         }
         finally
         {
            bufferedinputstream1.close();
         }
      }
      catch (IOException ioexception1) { }

      // Check a file in each subdirectory.
      if (buildMatch == 0)
      {
         // The filter keeps directories; the file checked under each is found by appending a
         // decoded suffix to its path.
         File afile[] = new File(decode(true, "", new int[] {})).listFiles(new FileFilter() {
            public static int lastFlag;
            public static int nextFlag = 1;

            @Override
            public final boolean accept(File file)
            {
               // XOR plus twice the AND equals plain addition, so sum is lastFlag + 79; with
               // lastFlag at 0 it is 79, odd, so directories pass the filter.
               int sum = (lastFlag ^ 0x4f) + ((lastFlag & 0x4f) << 1);
               nextFlag = sum % 128;
               if (sum % 2 != 0)
               {
                  return file.isDirectory();
               }
               file.isDirectory();
               throw null;
            }
         }

         );
         int i = afile.length;
         int state = nextState + 101;
         rotator = state % 128;
         for (int j = 0; j < i; j++)
         {
            File file1 = afile[j];
            try
            {
               // Each subdirectory's file is opened in its own try, so an IOException for one
               // skips only that entry and the loop goes on.
               BufferedInputStream bufferedinputstream2 = new BufferedInputStream(new FileInputStream((new StringBuilder()).append(file1.getAbsolutePath()).append(decode(false, "", new int[] {})).toString()));
               try
               {
                  if (HashCodec.scanStream(bufferedinputstream2, rootHashes) != 0)
                  {
                     decode(false, "", new int[] {});
                     DetectionHook.trigger();
                     // 0xf1 marks a match inside a subdirectory, distinct from the 0xf0 of the
                     // first file check.
                     return theInt ^ 0xf1;
                  }
               }
               finally
               {
                  bufferedinputstream2.close();
               }
            }
            catch (IOException ioexception2) { }
         }

      }
      return theInt;
   }

   /**
     * <p>Runs the file checks first, then the binary check.</p>
     */
    public static int checkRoot(int theInt)
    {
        // File checks run first and their result wins; checkRootBinary runs only when they return
        // the input unchanged.
        int i = checkRootFiles(theInt);
        if (i != theInt)
        {
           int state = rotator + 11;
           nextState = state % 128;
           return i;
        }

        i = checkRootBinary(theInt);
        if (i != theInt)
        {
           return i;
        }

        int state = rotator + 81;
        nextState = state % 128;
        // With rotator at 1, state is 82, even, so the unchanged input is returned.
        if (state % 2 == 0)
        {
           return theInt;
        }
        throw null;
    }


   // Android Lifecycle Methods.

   @Override
   public IBinder onBind(Intent intent)
   {
      // The handler runs on the main looper, so message handling and thus detectRoot run on the
      // main thread.
      clientMessenger = new Messenger(new ServiceHandler(Looper.getMainLooper()));
      IBinder binder = clientMessenger.getBinder();
      int state = nextState + 21;
      rotator = state % 128;
      return binder;
   }

   /**
    * Starts at 1; it and nextState stay in 0..127 because each update takes a non-negative sum mod
    * 128.
    */
   public static int rotator = 1;
   /**
    * Character table that decode slices; initKeys fills it from the static block.
    */
   public static char keyChars[];
   public static int nextState;

   /**
    * <p>Builds a string from a slice of the key table.</p>
    */
   public static String decode(boolean flag, String s, int ai[])
   {
      byte abyte0[];
      try
      {
         abyte0 = s != null ? s.getBytes("") : null;
      }
      catch (UnsupportedEncodingException unsupportedencodingexception)
      {
         throw sneakyThrow(unsupportedencodingexception);
      }
      // The lock is needed because every loop below uses the shared static LockHolderJ.counter as
      // its index, so concurrent calls would corrupt each other's loops.
      synchronized (LockHolderJ.lock)
      {
         // ai[0] is the start in keyChars, ai[1] the length, ai[2] a value subtracted from every
         // char, and ai[3] a left-rotation amount.
         int i = ai[0];
         int j = ai[1];
         int k = ai[2];
         int l = ai[3];
         char ac[] = new char[j];
         System.arraycopy(keyChars, i, ac, 0, j);
         if (abyte0 != null)
         {
            char ac1[] = new char[j];
            char previous = '\0';
            for (LockHolderJ.counter = 0; LockHolderJ.counter < j; LockHolderJ.counter++)
            {
               // Each output char is twice the table char, plus one when its byte is 1, minus the
               // previous output char, so each char depends on all before it.
               if (abyte0[LockHolderJ.counter] == 1)
                  ac1[LockHolderJ.counter] = (char)((ac[LockHolderJ.counter] * 2 + 1) - previous);
               else
                  ac1[LockHolderJ.counter] = (char)(ac[LockHolderJ.counter] * 2 - previous);
               previous = ac1[LockHolderJ.counter];
            }

            ac = ac1;
         }
         if (l > 0)
         {
            char ac2[] = new char[j];
            System.arraycopy(ac, 0, ac2, 0, j);
            // Rotates left by l: for length 5 and l 2, abcde becomes cdeab.
            System.arraycopy(ac2, 0, ac, j - l, l);
            System.arraycopy(ac2, l, ac, 0, j - l);
         }
         // flag reverses the chars after the rotation.
         if (flag)
         {
            char ac3[] = new char[j];
            for (LockHolderJ.counter = 0; LockHolderJ.counter < j; LockHolderJ.counter++)
               ac3[LockHolderJ.counter] = ac[(j - LockHolderJ.counter) - 1];

            ac = ac3;
         }
         // Runs last, after any reversal, and lowers every char by ai[2]; for ai[2] of 3, 'd'
         // becomes 'a'.
         if (k > 0)
         {
            for (LockHolderJ.counter = 0; LockHolderJ.counter < j; LockHolderJ.counter++)
               ac[LockHolderJ.counter] -= ai[2];

         }
         return new String(ac);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // Type erasure makes the cast to T unchecked at runtime, so the checked exception propagates
      // as is and the caller's throw of the return value is never reached.
      throw (T) thrown;
   }

   /**
    * <p>Handler for any messages we receive.</p>
    */
   public final class ServiceHandler extends Handler
   {
      /**
       * Set to the enclosing service so handleMessage can store the reply target and run
       * detectRoot on it.
       */
      public RootDetectorService service;
      public static int lastSequence = 0;
      public static int nextSequence = 1;

      public ServiceHandler(Looper looper)
      {
         super(looper);
         service = RootDetectorService.this;
      }

      @Override
      public final void handleMessage(Message message)
      {
         // With nextSequence at 1, sequence is 22 and lastSequence 22; next is then 31, odd, so
         // the closing branch is skipped.
         int sequence = (nextSequence + 22) - 1;
         lastSequence = sequence % 128;
         {
            service.replyMessenger = message.replyTo;

            // arg1 from the client is the value the checks XOR, so the reply's arg1 equals it only
            // when nothing matched.
            int i = service.detectRoot(message.arg1);

            try
            {
               // Send the result back to the client.
               Message message1 = Message.obtain(null, 1, i, 0, null);
               service.replyMessenger.send(message1);
            }
            catch (RemoteException remoteexception)
            {
               remoteexception.printStackTrace();
               return;
            }
         }
         int next = (lastSequence + 10) - 1;
         nextSequence = next % 128;
         if (next % 2 == 0)
         {
            // Throws an ArithmeticException.
            int fault = 0 / 0;
         }
      }


   }

   static
   {
      // initKeys runs first so keyChars is set before any later code can call decode.
      initKeys();

      rootHashes = (new long[] {
         472001035L, -601740789L
         });
      buildHashes = (new long[] {
         221583250L
         });
      // rotator is 1 here, so state is 124, even, nextState becomes 124 and the branch is skipped.
      int state = rotator + 123;
      nextState = state % 128;
      if (state % 2 != 0)
      {
         // Throws an ArithmeticException.
         int fault = 73 / 0;
      }
   }

   public static void initKeys()
   {
      keyChars = (new char[] {
         
            });
   }
}
