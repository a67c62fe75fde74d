/*
 * Keeps copies of incoming VM records in its own vector and starts a VMAnalysis thread on that
 * same vector, which periodically snapshots it and reports changes to the handler.
 * HandleAsyncVMUpdate runs on whichever thread delivers updates, while analysis runs on its own
 * thread. The two share the buffer through Vector's synchronized methods. Pause and Resume only
 * set the analysis thread's suspension flag.
 */
package com.jalrevex.network.monitors;

import java.util.Vector;

///////////////////////////////////////////////////////////////////////////
/// <h1>VMMonitor</h1>
///
/// <p>This class monitors the VM blocks on the board and reports back to any
///    listeners when VMs have changed.</p>
///////////////////////////////////////////////////////////////////////////
public class VMMonitor
   extends APMonitor
{
   //////////////////////////////////////////////////////////////////////////
   // Private Data
   //////////////////////////////////////////////////////////////////////////
   private Vector m_vmVector = null;
   private VMAnalysis m_VMA = null;
   private Thread m_runnerThread = null;

   //////////////////////////////////////////////////////////////////////////
   // Ctor
   //////////////////////////////////////////////////////////////////////////
   // Default usage, no VMs are ignored
   public VMMonitor( IAsyncUpdateHandler handler )
   {
      super( handler );

      // Create our own vector
      m_vmVector = new Vector();

      // Create a VM Analysis object
      m_VMA = new VMAnalysis( handler, m_vmVector, new Vector() );
      // The analysis thread starts inside the constructor, so its first snapshot comes about 5.1 s
      // after construction.
      m_VMA.start();
   }

   // Usage in a system where we want to ignore certain VMs
   public VMMonitor( IAsyncUpdateHandler handler, Vector ignoreVMNumbers )
   {
      super( handler );

      // Create our own vector
      m_vmVector = new Vector();

      // Create a VM Analysis object
      m_VMA = new VMAnalysis( handler, m_vmVector, ignoreVMNumbers );
      // The caller's vector is passed on as it is and shrinks as ignored VMs are first seen.
      m_VMA.start();
   }

   //////////////////////////////////////////////////////////////////////////
   // implemented methods
   //////////////////////////////////////////////////////////////////////////
   /** Implementation of the AsyncUpdate interface for this class.
    */
   public void HandleAsyncVMUpdate( AsyncVMUpdate update )
   {
      // Add a copy of the object to our buffer
      m_vmVector.add( new AsyncVMUpdate( update ) );
   }

   //////////////////////////////////////////////////////////////////////////
   // Public Methods
   //////////////////////////////////////////////////////////////////////////
   // Supplied to pause the thread
   public void Pause()
   {
      // Takes effect only at the suspension check after the first delay of a cycle; a cycle
      // already past that check runs to completion.
      m_VMA.threadSuspended = true;
   }

   // Supplied to resume the thread
   public void Resume()
   {
      // No notify is needed because the suspended thread re-checks the flag every 250 ms.
      m_VMA.threadSuspended = false;
   }

}
