/*
 * Runs a background thread that compares VM records buffered in a shared vector against the VMs it
 * already knows, and reports additions, removals and master-address changes to a handler. Each
 * cycle takes two snapshots of the buffer about 5.1 s apart, and only the second one clears it, so
 * removal is judged against everything buffered since the previous clear. Known VMs are held in
 * three parallel vectors that always keep the same length and matching indexes. Reports go through
 * OnRxVMUpdate on this worker thread, with code 1 for a newly seen VM, 2 for one no longer
 * reported and 3 for a changed master address.
 */
package com.jalrevex.network.monitors;

import java.util.Vector;

//////////////////////////////////////////////////////////////////////////
///                              VMAnalysis Class
//////////////////////////////////////////////////////////////////////////
class VMAnalysis
   extends Thread
{
   //////////////////////////////////////////////////////////////////////////
   // Protected Data
   //////////////////////////////////////////////////////////////////////////
   protected IAsyncUpdateHandler m_updateHandler = null;

   //////////////////////////////////////////////////////////////////////////
   // Private Data
   //////////////////////////////////////////////////////////////////////////
   private static final int m_AnalysisDelay = 5100;
   /**
    * Shared buffer that other threads fill with records; this thread clears it once per cycle,
    * after the second snapshot.
    */
   private Vector m_Buffer = null;
   /**
    * Fixed copy of the buffer that CheckForAdditions and CheckForRemoval both read, so the buffer
    * can keep filling while they run.
    */
   private Vector m_Snapshot = null;
   /**
    * Checked only at the end of a loop pass, so a stop request takes effect after the current
    * cycle and its two delays finish.
    */
   private volatile boolean m_Terminate = false;

   /**
    * Known VM numbers; index z here matches index z in m_VMPriorities and m_VMMasterAddr, and all
    * three are added to and removed from together.
    */
   private Vector m_VMNumbers = null;
   /**
    * Vector supplied by the caller; an entry is removed when its VM is first seen, so each entry
    * suppresses only one add report.
    */
   private Vector m_IgnoreVMNumbers = null;
   private Vector m_VMPriorities = null;
   private Vector m_VMMasterAddr = null;

   /**
    * Written by other threads through Pause and Resume and polled here; volatile makes a new value
    * visible without a lock.
    */
   public volatile boolean threadSuspended;

   // Ctor
   public VMAnalysis(IAsyncUpdateHandler handler, 
                     Vector buffer,
                     Vector IgnoreVMNumbers)
   {
      m_Buffer = buffer;
      m_updateHandler = handler;

      m_IgnoreVMNumbers = IgnoreVMNumbers;

      m_VMNumbers = new Vector();
      m_VMPriorities = new Vector();
      m_VMMasterAddr = new Vector();

      threadSuspended = false;
   }

   // Method so we can close ourselves from the outside
   public void TerminateThread()
   {
      m_Terminate = true;
   }

   // Worker thread loop
   public void run()
   {
      do
      {
         try
         {
            // First delay lets records build up in the buffer before the first snapshot is taken.
            Thread.sleep( m_AnalysisDelay );
         } catch( InterruptedException e )
         {
            // An interrupt does not stop the thread; only TerminateThread ends the loop.
            System.err.println( "Our wait() timeout was interrupted... continuing in loop." );
         }

         // Block here while the analysis is suspended
         try
         {
            if ( threadSuspended )
            {
               synchronized( this )
               {
                  // Polls with a 250 ms timeout instead of waiting for a notify, so clearing the
                  // flag is enough to resume within about a quarter second.
                  while( threadSuspended )
                     wait( 250 );
               }
            }
         } catch( InterruptedException e )
         {
            System.err.println( "Our suspended thread was interrupted... continuing in loop." );
         }

         // Get the first vector of records
         m_Snapshot = (Vector)m_Buffer.clone();
         // Only additions and master changes can be reported from this snapshot; removal waits for
         // the fuller second one.
         CheckForAdditions();

         try
         {
            Thread.sleep( m_AnalysisDelay );
         } catch( InterruptedException e )
         {
            System.err.println( "Our wait() timeout was interrupted... continuing in loop." );
         }

         // Grab the second set for comparison
         // Holding the buffer's lock from the clone to the clear keeps a record added in between
         // from being cleared unseen.
         synchronized( m_Buffer )
         {
            m_Snapshot = (Vector)m_Buffer.clone();
            // Because the first snapshot did not clear the buffer, the second holds every record
            // since the previous clear, covering both delays.
            m_Buffer.clear();
         }

         CheckForAdditions();
         // Runs after CheckForAdditions on the same snapshot, so a VM added in this pass is present
         // in it and is not reported removed in the same pass.
         CheckForRemoval();

      } // end outside do
      while( m_Terminate != true );
   } // end run()

   /**
    * Walks every VM number in every snapshot record and matches it against the known list, then
    * against the ignore list. For example, with known [7] and ignore [9], a record listing 7, 9
    * and 12 where 7's master address differs from the stored one sends code 3 for 7. It then moves
    * 9 into the known lists silently, which empties the ignore list, and adds 12 with code 1,
    * leaving known [7, 9, 12].
    */
   private void CheckForAdditions()
   {
      // Outer loop will iterate over the vectors
      for( int x=0; x < m_Snapshot.size(); x++ )
      {
         AsyncVMUpdate check = (AsyncVMUpdate)m_Snapshot.get( x );
         int[] VMNumbers = check.getVMNumbers();
         // All three arrays are read at the same index y, so the priority and master arrays must
         // be at least as long as the VM number array.
         int[] VMPriorities = check.getVMPriorities();
         int[] VMMasterAddr = check.getVMMasterAddr();

         // Inner loop iterates over each block
         for( int y=0; y < VMNumbers.length; y++ )
         {
            int ReportedVM = VMNumbers[y];
            boolean FoundIt = false;

            // Perform another iteration over what we already know
            int z=0;
            while( z < m_VMNumbers.size() )
            {
               int ACurrentVM = ((Integer)m_VMNumbers.elementAt( z )).intValue();
               // A match whose reported master address differs from the stored one produces a code
               // 3 report carrying this record's addresses, class and version.
               if( ACurrentVM == ReportedVM )
               {
                  // Set the flag
                  FoundIt = true;

                  // Maybe have a new master
                  if( VMMasterAddr[y] != ((Integer)m_VMMasterAddr.elementAt( z )).intValue() )
                  {
                     // Send the change to the higher ups
                     m_updateHandler.OnRxVMUpdate( new AsyncVMUpdate( AsyncVMUpdate.VM_UPDATE_MASTER_CHANGED,
                                                                      check.getSrcAddress(),
                                                                      check.getDestAddress(),
                                                                      check.getNetworkClass(),
                                                                      check.getNetworkVersion(),
                                                                      VMNumbers[y],
                                                                      VMPriorities[y],
                                                                      VMMasterAddr[y] ) );
                     // Store the new master, so the same change is reported only once.
                     m_VMMasterAddr.set( z, new Integer( VMMasterAddr[y] ) );
                  }

                  // Stopping at the first match is enough because a number is added to m_VMNumbers
                  // only when it was not already found there, so entries stay unique.
                  break;
               }
               z++;
            }

            // If we haven't found it
            if( FoundIt == false )
            {
               // See if it is in our list of VMs to ignore
               int z1=0;

               while( z1 < m_IgnoreVMNumbers.size() )
               {
                  Integer tmpVM = (Integer)m_IgnoreVMNumbers.get( z1 );
                  if( VMNumbers[y] == tmpVM.intValue()  )
                  {
                     FoundIt = true;

                     m_VMNumbers.add( new Integer( VMNumbers[y] ) );
                     m_VMPriorities.add( new Integer( VMPriorities[y] ) );
                     m_VMMasterAddr.add( new Integer( VMMasterAddr[y] ) );
                     // Once moved to the known lists, this VM is handled like any other, so if it
                     // later disappears it is reported with code 2.
                     m_IgnoreVMNumbers.remove( z1 );

                     break;
                  }
                  z1++;
               }


               // Neither known nor ignored, so the VM is recorded and reported as new.
               if( FoundIt == false )
               {
                  // It wasn't in our list, lets tell the jalrevex object it's new!
                  m_VMNumbers.add( new Integer( VMNumbers[y] ) );
                  m_VMPriorities.add( new Integer( VMPriorities[y] ) );
                  m_VMMasterAddr.add( new Integer( VMMasterAddr[y] ) );

                  // Send the new VM to the higher ups. The handler runs on this analysis thread, so
                  // a slow handler delays the next cycle.
                  m_updateHandler.OnRxVMUpdate( new AsyncVMUpdate( AsyncVMUpdate.VM_UPDATE_REPORTED,
                                                                   check.getSrcAddress(),
                                                                   check.getDestAddress(),
                                                                   check.getNetworkClass(),
                                                                   check.getNetworkVersion(),
                                                                   VMNumbers[y],
                                                                   VMPriorities[y],
                                                                   VMMasterAddr[y] ) );
               }
            }
         }
      }
   }

   /**
    * Reports and drops each known VM that no record in the second snapshot lists. For example,
    * with known [7, 9, 12] and a snapshot listing only 7 and 12, VM 9 at index 1 is reported with
    * code 2 and removed. VM 12 then shifts to index 1 and is checked next.
    */
   private void CheckForRemoval()
   {
      // Outer loop will iterate over what we already know
      int z=0;

      // z advances only when the VM was reported, because after a removal the next entry has
      // shifted down into index z.
      while( z < m_VMNumbers.size() )
      {
         int ACurrentVM = ((Integer)m_VMNumbers.elementAt( z )).intValue();
         boolean ItWasReported = false;

         // Now we'll iterate over what has been reported
         for( int x=0; x < m_Snapshot.size(); x++ )
         {
            AsyncVMUpdate check = (AsyncVMUpdate)m_Snapshot.get( x );
            int[] VMNumbers = check.getVMNumbers();

            // Inner loop iterates over each entry in the rx'd entries
            for( int y=0; y < VMNumbers.length; y++ )
            {
               int ReportedVM = VMNumbers[y];
               if( ReportedVM == ACurrentVM )
               {
                  ItWasReported = true;
                  break;
               }
            }

            // Do the loop termination here
            if( ItWasReported == true )
               break;
         }

         // If we didn't find it, we need to remove it
         if( ItWasReported == false )
         {
            // Tell the jalrevex object. No record remains for a removed VM, so the addresses,
            // class and version are sent as 0 and only the stored number, priority and master
            // address carry data.
            m_updateHandler.OnRxVMUpdate( new AsyncVMUpdate( AsyncVMUpdate.VM_UPDATE_DROPPED,
                                                             0,
                                                             0,
                                                             0,
                                                             0,
                                                             ((Integer)m_VMNumbers.elementAt( z )).intValue(),
                                                             ((Integer)m_VMPriorities.elementAt( z )).intValue(),
                                                             ((Integer)m_VMMasterAddr.elementAt( z )).intValue() ) );

            // Remove from our list
            m_VMNumbers.remove( z );
            m_VMPriorities.remove( z );
            // All three vectors are trimmed at the same index to keep them aligned.
            m_VMMasterAddr.remove( z );
         }
         else
            // If we did find it, we continue
            z++;
      }
   }
   //////////////////////////////////////////////////////////////////////////
} // end class

//////////////////////////////////////////////////////////////////////////
// End VMAnalysis Class
//////////////////////////////////////////////////////////////////////////
